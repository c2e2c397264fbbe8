package app.timeline2;

import com.lanvavia.app.R;

public final class OpacityParam extends ParamBase {
  /**
   * Shared definition keyed "opacity" with its label string resource. INSTANCE is the name
   * EffectDispatcher reads.
   */
  public static final OpacityParam OPACITY =
      new OpacityParam("opacity", R.string.property_name_opacity);

  public static final OpacityParam INSTANCE = OPACITY;

  public OpacityParam(String str, int i) {
    super(str, i);
  }
}
