/*
 * A speed at a position along a curve, exposed as both speed and value; equality and hashing use
 * position and speed with Float.compare semantics.
 */
package app.timeline2;

public final class SpeedPoint {
  public final float position;
  public final float speed;
  // The same speed under the name the curve maths reads.
  public final float value;

  public SpeedPoint(float f, float f2) {
    this.position = f;
    this.speed = f2;
    // Always set from the same argument as speed, so equals and hashCode can leave it out.
    this.value = f2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SpeedPoint)) {
      return false;
    }
    SpeedPoint speedPoint = (SpeedPoint) obj;
    return Float.compare(this.position, speedPoint.position) == 0
        && Float.compare(this.speed, speedPoint.speed) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.speed) + Float.hashCode(this.position) * 31;
  }

  @Override
  public final String toString() {
    return snapshot.HashUtil.appendFloat(
        new StringBuilder("SpeedPoint(position=").append(this.position).append(", speed="),
        this.speed,
        ')');
  }
}
