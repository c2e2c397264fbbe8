/*
 * Variable playback speed described by a SpeedPoint list, with a lazily built SampledSpeedCurve
 * supplying both speed factors. Each Curve2 samples its curve once, on the first call to
 * getSpline, sample, getCurve or either factor getter, and reuses the result afterwards. Equality
 * and hashing look only at the point list, so two curves with equal points compare equal whether
 * or not either one has been sampled.
 */
package app.timeline2;

import kotlin.jvm.internal.Intrinsics;

public final class Curve2 extends app.timeline2.Speed {
  /**
   * Three points at speed 1 across positions 0 to 1; it is also the first entry of PRESETS.
   */
  public static final app.timeline2.Curve2 FLAT;
  /**
   * Nine curves with FLAT first; every preset starts at position 0 and ends at 1, with speeds
   * between 0.4 and 5.
   */
  public static final java.util.List PRESETS;
  /**
   * Stored exactly as passed in, with no copying or sorting; equals, hashCode and toString read it
   * directly.
   */
  public final java.util.List<SpeedPoint> points;
  /**
   * The initializer runs on the first getValue, and its result is cached for every later call.
   */
  public final kotlin.Lazy splineLazy;

  static {
    // Built first and kept in a local so that FLAT and PRESETS share one instance.
    app.timeline2.Curve2 curve2 =
        new app.timeline2.Curve2(
            kotlin.collections.CollectionsKt.listOf(
                new SpeedPoint[] {
                  new SpeedPoint(0.0f, 1.0f), new SpeedPoint(0.5f, 1.0f), new SpeedPoint(1.0f, 1.0f)
                }));
    // FLAT is assigned inside this static block, which runs before the DEFAULT initializer below
    // in textual order, so DEFAULT receives the built curve rather than null.
    FLAT = curve2;
    PRESETS =
        kotlin.collections.CollectionsKt.listOf(
            new Curve2[] {
              curve2,
              new Curve2(
                  kotlin.collections.CollectionsKt.listOf(
                      new SpeedPoint[] {
                        new SpeedPoint(0.0f, 5.0f),
                        new SpeedPoint(0.5f, 0.5f),
                        new SpeedPoint(1.0f, 5.0f)
                      })),
              new Curve2(
                  kotlin.collections.CollectionsKt.listOf(
                      new SpeedPoint[] {
                        new SpeedPoint(0.0f, 1.0f),
                        new SpeedPoint(0.15f, 2.5f),
                        new SpeedPoint(0.3f, 0.4f),
                        new SpeedPoint(0.5f, 3.0f),
                        new SpeedPoint(0.7f, 0.6f),
                        new SpeedPoint(0.85f, 2.0f),
                        new SpeedPoint(1.0f, 1.0f)
                      })),
              new Curve2(
                  kotlin.collections.CollectionsKt.listOf(
                      new SpeedPoint[] {
                        new SpeedPoint(0.0f, 1.0f),
                        new SpeedPoint(0.2f, 5.0f),
                        new SpeedPoint(0.35f, 0.5f),
                        new SpeedPoint(0.65f, 0.5f),
                        new SpeedPoint(0.8f, 5.0f),
                        new SpeedPoint(1.0f, 1.0f)
                      })),
              new Curve2(
                  kotlin.collections.CollectionsKt.listOf(
                      new SpeedPoint[] {
                        new SpeedPoint(0.0f, 0.5f),
                        new SpeedPoint(0.5f, 1.0f),
                        new SpeedPoint(1.0f, 5.0f)
                      })),
              new Curve2(
                  kotlin.collections.CollectionsKt.listOf(
                      new SpeedPoint[] {
                        new SpeedPoint(0.0f, 5.0f),
                        new SpeedPoint(0.5f, 1.0f),
                        new SpeedPoint(1.0f, 0.5f)
                      })),
              new Curve2(
                  kotlin.collections.CollectionsKt.listOf(
                      new SpeedPoint[] {
                        new SpeedPoint(0.0f, 1.0f),
                        new SpeedPoint(0.12f, 3.0f),
                        new SpeedPoint(0.24f, 1.0f),
                        new SpeedPoint(0.36f, 3.0f),
                        new SpeedPoint(0.48f, 1.0f),
                        new SpeedPoint(0.6f, 3.0f),
                        new SpeedPoint(0.84f, 1.0f),
                        new SpeedPoint(1.0f, 3.0f)
                      })),
              new Curve2(
                  kotlin.collections.CollectionsKt.listOf(
                      new SpeedPoint[] {
                        new SpeedPoint(0.0f, 4.0f),
                        new SpeedPoint(0.2f, 0.5f),
                        new SpeedPoint(0.5f, 1.0f),
                        new SpeedPoint(1.0f, 1.0f)
                      })),
              new Curve2(
                  kotlin.collections.CollectionsKt.listOf(
                      new SpeedPoint[] {
                        new SpeedPoint(0.0f, 1.0f),
                        new SpeedPoint(0.5f, 1.0f),
                        new SpeedPoint(0.8f, 4.0f),
                        new SpeedPoint(1.0f, 4.0f)
                      }))
            });
  }

  /** FLAT under the name SheetLambda reads it by. */
  public static final app.timeline2.Curve2 DEFAULT = FLAT;

  public Curve2(java.util.List list) {
    this.points = list;
    // Only the lazy wrapper is created here; no sampling happens until the curve is first read.
    this.splineLazy = kotlin.LazyKt.lazy(new app.dispatch.MultiTaskLambda(this, 13));
  }

  @Override
  public final float getDurationFactor() {
    // Read straight from the sampled curve, so the first call triggers sampling.
    return getSpline().durationFactor;
  }

  @Override
  public final float getSpeedFactor() {
    // Reciprocal of the sampled duration factor: a duration factor of 2 gives speed 0.5.
    return 1.0f / getSpline().durationFactor;
  }

  public final app.editor.actions.SampledSpeedCurve sample() {
    return getSpline();
  }

  // The name the speed mapping reads the spline under.
  public final app.editor.actions.SampledSpeedCurve getCurve() {
    return getSpline();
  }

  public final app.editor.actions.SampledSpeedCurve getSpline() {
    // Every sampling accessor goes through this cast of the cached value.
    return (app.editor.actions.SampledSpeedCurve) this.splineLazy.getValue();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof app.timeline2.Curve2)) {
      return false;
    }
    // Lists compare element by element through SpeedPoint.equals; the lazy spline plays no part.
    return Intrinsics.areEqual(this.points, ((app.timeline2.Curve2) obj).points);
  }

  @Override
  public final int hashCode() {
    return this.points.hashCode();
  }

  @Override
  public final String toString() {
    return snapshot.HashUtil.appendValue(
        new StringBuilder("Curve(points="), this.points, ')');
  }
}
