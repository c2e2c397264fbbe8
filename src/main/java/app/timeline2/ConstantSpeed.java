/*
 * Fixed playback speed: the speed factor is the stored float and the duration factor is its
 * reciprocal, with value equality on that float.
 */
package app.timeline2;

public final class ConstantSpeed extends app.timeline2.Speed {
  public final float speed;

  public ConstantSpeed(float f) {
    this.speed = f;
  }

  @Override
  public final float getDurationFactor() {
    // Speed 2 gives 0.5 and speed 0.5 gives 2; speed 0 yields float infinity rather than an
    // exception.
    return 1.0f / this.speed;
  }

  @Override
  public final float getSpeedFactor() {
    return this.speed;
  }

  // The name the speed mapping reads the speed under.
  public final float getFactor() {
    // Overrides Speed.getFactor, so a Speed reference to a ConstantSpeed yields the speed itself,
    // not getDurationFactor.
    return this.speed;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConstantSpeed)) {
      return false;
    }
    return Float.compare(this.speed, ((ConstantSpeed) obj).speed) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.speed);
  }

  @Override
  public final String toString() {
    return snapshot.HashUtil.appendFloat(
        new StringBuilder("Regular(speed="), this.speed, ')');
  }
}
