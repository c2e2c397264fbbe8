/*
 * Exposes VERSION_CODE, set to 0 when the class initializes.
 */
package app.support;

public abstract class Constants {
    public static final int VERSION_CODE;

    static {
        VERSION_CODE = 0;
        Constants.class.getClassLoader();
    }
}
