/*
 * Effect entry holding an id, an EffectConfig, keyframed parameters and an enabled flag, plus its
 * own mutable TransitionState. The constructor also passes config and enabled to EffectEntry. copy
 * builds a new instance, so a copy always starts with a fresh TransitionState, while its id and
 * config stay those of the original.
 */
package app.timeline2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

/** A single effect instance with its transition state. */
public final class EffectInstance extends effectmodel.EffectEntry {
  public static final int ZERO = 0;
  /** Read by VisualClipMapper before building an effect; like ZERO, it holds 0. */
  public static final int COMPANION_INDEX = 0;
  public final String id;
  public final com.lanvavia.editor.dto.EffectConfig config;
  public final app.timeline2.KeyframesProperty params;
  public final boolean enabled;
  public final app.timeline2.TransitionState transition;

  static {
    int marker = al.a_2.B;
    al.a_2.j(
        ed.b_2.i(1L, DurationUnit.SECONDS), DurationUnit.MICROSECONDS);
  }

  public EffectInstance(
      String id,
      com.lanvavia.editor.dto.EffectConfig effectConfig,
      app.timeline2.KeyframesProperty params,
      boolean enabled) {
    super(effectConfig, enabled);
    this.id = id;
    this.config = effectConfig;
    this.params = params;
    this.enabled = enabled;
    // A new state is made for each instance, and no constructor argument supplies it.
    this.transition = new app.timeline2.TransitionState();
  }

  public static app.timeline2.EffectInstance copy(
      app.timeline2.EffectInstance effectInstance,
      app.timeline2.KeyframesProperty keyframesProperty,
      boolean z,
      int i) {
    // Mask bit 1 keeps the original params and bit 2 keeps the original enabled flag; mask 3 keeps
    // both, and mask 0 takes both from the arguments.
    if ((i & 1) != 0) {
      keyframesProperty = effectInstance.params;
    }
    if ((i & 2) != 0) {
      z = effectInstance.enabled;
    }
    // Throws NullPointerException when effectInstance is null, before any field is read.
    effectInstance.getClass();
    Intrinsics.checkNotNullParameter(keyframesProperty, "params");
    return new app.timeline2.EffectInstance(
        effectInstance.id, effectInstance.config, keyframesProperty, z);
  }

  /** copy under the name DeferredStateAction calls it by (the same defaults mask). */
  public static app.timeline2.EffectInstance copy$default(
      app.timeline2.EffectInstance effectInstance,
      app.timeline2.KeyframesProperty keyframesProperty,
      boolean z,
      int i) {
    return copy(effectInstance, keyframesProperty, z, i);
  }
}
