/*
 * Holds a source Params, an optional target and a progress fraction, which set assigns together
 * and reset clears. render reads a parameter from source alone when there is no target, and
 * otherwise interpolates from source toward target by progress, so set must run before render.
 */
package app.timeline2;

import kotlin.jvm.internal.Intrinsics;

/** Mutable state of a transition between two parameter sets. */
public final class TransitionState {
  public Params source;
  public Params target;
  public float progress;

  public final void reset() {
    this.source = null;
    this.target = null;
    this.progress = 0.0f;
  }

  public final void set(
      app.timeline2.Params params, app.timeline2.Params params2, float f) {
    Intrinsics.checkNotNullParameter(params, "source");
    this.source = params;
    this.target = params2;
    this.progress = f;
  }

  public final app.timeline2.Animatable render(app.timeline2.ParamDef paramDef) {
    Intrinsics.checkNotNullParameter(paramDef, "config");
    // After reset, or before any set, source is null and the checkNotNull below fails.
    if (this.target == null) {
      app.timeline2.Params params = this.source;
      Intrinsics.checkNotNull(params);
      return params.getProperty(paramDef).value;
    }
    app.timeline2.Params params2 = this.source;
    Intrinsics.checkNotNull(params2);
    app.timeline2.Params params3 = this.target;
    Intrinsics.checkNotNull(params3);
    return params2.getProperty(paramDef)
        .lerp(params3.getProperty(paramDef), this.progress)
        .value;
  }

  /** render under EffectDispatcher's name. */
  public final app.timeline2.Animatable get(app.timeline2.ParamDef paramDef) {
    return render(paramDef);
  }
}
