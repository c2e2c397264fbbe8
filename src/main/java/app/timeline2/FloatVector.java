/*
 * Wraps one float as an Animatable; every operation returns a new instance and leaves the receiver
 * untouched.
 */
package app.timeline2;

/** Single float value as Animatable. */
public final class FloatVector implements app.timeline2.Animatable {
  public final float value;

  public FloatVector(float f) {
    this.value = f;
  }

  @Override
  public final app.timeline2.Animatable minus(app.timeline2.Animatable animatable) {
    // Casting other means that mixing Animatable types fails with ClassCastException; 3 minus 1
    // gives FloatVector(2).
    float f = ((app.timeline2.FloatVector) animatable).value;
    return new app.timeline2.FloatVector(this.value - f);
  }

  @Override
  public final app.timeline2.Animatable lerp(
      app.timeline2.Animatable animatable, float f) {
    float f2 = ((app.timeline2.FloatVector) animatable).value;
    float f3 = this.value;
    // HashUtil.lerp receives the target value, this value, the fraction and this value again, in
    // that order.
    return new app.timeline2.FloatVector(
        snapshot.HashUtil.lerp(f2, f3, f, f3));
  }

  @Override
  public final app.timeline2.Animatable ease(float f) {
    return new app.timeline2.FloatVector(
        ((app.timeline2.FloatVector) app.timeline2.Animatable.super.ease(f)).value);
  }

  @Override
  public final app.timeline2.Animatable scale(float f) {
    return new app.timeline2.FloatVector(this.value * f);
  }

  @Override
  public final boolean equals(Object obj) {
    // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
    // Float.hashCode.
    return (obj instanceof app.timeline2.FloatVector)
        && Float.compare(this.value, ((app.timeline2.FloatVector) obj).value) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.value);
  }

  @Override
  public final String toString() {
    return "FloatVector(value=" + this.value + ")";
  }
}
