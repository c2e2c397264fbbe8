/*
 * Wraps a non-null enum constant as an Animatable: minus and scale return the receiver unchanged,
 * and lerp picks one of the two endpoints.
 */
package app.timeline2;

import kotlin.jvm.internal.Intrinsics;

/** Enum wrapper implementing Animatable. Uses snap interpolation. */
public final class EnumValue implements app.timeline2.Animatable {
  public final Enum value;

  public EnumValue(Enum value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.value = value;
  }

  @Override
  public final app.timeline2.Animatable minus(app.timeline2.Animatable animatable) {
    // The cast runs before the null check, so a non-EnumValue argument fails with
    // ClassCastException; apart from that, the other value is ignored.
    Intrinsics.checkNotNullParameter((app.timeline2.EnumValue) animatable, "other");
    return this;
  }

  @Override
  public final app.timeline2.Animatable lerp(
      app.timeline2.Animatable animatable, float f) {
    app.timeline2.EnumValue enumValue = (app.timeline2.EnumValue) animatable;
    Intrinsics.checkNotNullParameter(enumValue, "target");
    // Fractions below 0.5 keep this value, while 0.5 and above switch to the target, so 0.49 stays
    // and 0.5 flips.
    return f < 0.5f ? this : enumValue;
  }

  @Override
  public final app.timeline2.Animatable ease(float f) {
    return (app.timeline2.EnumValue) app.timeline2.Animatable.super.ease(f);
  }

  @Override
  public final app.timeline2.Animatable scale(float f) {
    return this;
  }
}
