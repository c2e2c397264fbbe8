/*
 * Declares the shared front_opacity parameter; INSTANCE is a second name for that same object.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class FrontOpacityParam extends ParamBase {
  public static final FrontOpacityParam FRONT_OPACITY =
      new FrontOpacityParam("front_opacity", R.string.param_front_opacity);

  public static final FrontOpacityParam INSTANCE = FRONT_OPACITY;
  public FrontOpacityParam(String str, int i) {
    super(str, i);
  }
}
