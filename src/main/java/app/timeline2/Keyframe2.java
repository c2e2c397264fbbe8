/*
 * Keyframe with final fields: a position in the clip in microseconds, a non-null Animatable value
 * and a non-null Easing. Value equality over all three fields lets keyframe lists be compared and
 * hashed. copy builds a modified keyframe, choosing for each field between the original and a new
 * argument.
 */
package app.timeline2;

import kotlin.jvm.internal.Intrinsics;

public final class Keyframe2 {
  public final long positionInClipUs;
  public final Animatable value;
  public final Easing interpolator;

  public Keyframe2(long j, Animatable animatable, Easing easing) {
    Intrinsics.checkNotNullParameter(animatable, "value");
    Intrinsics.checkNotNullParameter(easing, "interpolator");
    this.positionInClipUs = j;
    this.value = animatable;
    this.interpolator = easing;
  }

  public Keyframe2(long j, Animatable animatable) {
    // When no easing argument is given, the keyframe uses CubicBezierEasing.STANDARD.
    this(j, animatable, CubicBezierEasing.STANDARD);
  }

  public static Keyframe2
      copy(
          Keyframe2 keyframe,
          long j,
          Animatable animatable,
          Easing easing,
          int i) {
    // Mask bits 1, 2 and 4 keep the original position, value and interpolator; mask 5 keeps the
    // position and interpolator and takes the new value.
    if ((i & 1) != 0) {
      j = keyframe.positionInClipUs;
    }
    if ((i & 2) != 0) {
      animatable = keyframe.value;
    }
    if ((i & 4) != 0) {
      easing = keyframe.interpolator;
    }
    Intrinsics.checkNotNullParameter(animatable, "value");
    Intrinsics.checkNotNullParameter(easing, "interpolator");
    return new Keyframe2(j, animatable, easing);
  }

  /** The same copy under the name Kotlin gives the default-argument bridge. */
  public static Keyframe2 copy$default(Keyframe2 keyframe, long j, Animatable animatable, Easing easing, int i) {
    return copy(keyframe, j, animatable, easing, i);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Keyframe2)) {
      return false;
    }
    Keyframe2 other = (Keyframe2) o;
    if (positionInClipUs != other.positionInClipUs) {
      return false;
    }
    if (!Intrinsics.areEqual(value, other.value)) {
      return false;
    }
    if (!Intrinsics.areEqual(interpolator, other.interpolator)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the usual multiplier-31 combination: the position hash times 31 plus the value hash,
    // all times 31, plus the interpolator hash.
    return interpolator.hashCode()
        + ((value.hashCode() + Long.hashCode(positionInClipUs) * 31) * 31);
  }

  @Override
  public final String toString() {
    return "Keyframe(positionInClipUs="
        + positionInClipUs
        + ", value="
        + value
        + ", interpolator="
        + interpolator
        + ")";
  }
}
