/*
 * Shared show_center boolean parameter, built by ParamBase's no-argument constructor.
 */
package app.timeline2;

public final class CenterParam extends ParamBase {
    public static final CenterParam INSTANCE = new CenterParam();
}
