/*
 * Declares the shared intensity parameter; INSTANCE refers to that same object, which is
 * initialized first.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class IntensityParam extends ParamBase {
  public static final IntensityParam INTENSITY =
      new IntensityParam("intensity", R.string.param_intensity);

  public static final IntensityParam INSTANCE = INTENSITY;
  public IntensityParam(String str, int i) {
    super(str, i);
  }
}
