/*
 * Clip covering a span on a layer with a Speed attached, exposing id, position, duration and layer
 * through the Clip interface. All fields are final, and the two reference fields are checked for
 * null. Equality compares all five fields, so two sections are equal when their speeds are
 * value-equal in the way ConstantSpeed and Curve2 define it.
 */
package app.timeline2;

import kotlin.jvm.internal.Intrinsics;

/** Timeline section with a speed applied. */
public final class SpeedSection
    implements app.timeline2.Clip {
  public final String id;
  public final long positionUs;
  public final long durationUs;
  public final int layer;
  public final app.timeline2.Speed speed;

  public SpeedSection(
      String str,
      long j,
      long j2,
      int i,
      app.timeline2.Speed speed) {
    Intrinsics.checkNotNullParameter(str, "id");
    Intrinsics.checkNotNullParameter(speed, "speed");
    this.id = str;
    this.positionUs = j;
    this.durationUs = j2;
    this.layer = i;
    this.speed = speed;
  }

  @Override
  public final long getDurationUs() {
    return this.durationUs;
  }

  @Override
  public final long getPositionUs() {
    return this.positionUs;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SpeedSection)) {
      return false;
    }
    SpeedSection speedSection = (SpeedSection) obj;
    // Speed equality is left to the Speed subclass: two sections with ConstantSpeed(2) match,
    // while a ConstantSpeed and a Curve2 never do.
    return Intrinsics.areEqual(this.id, speedSection.id)
        && this.positionUs == speedSection.positionUs
        && this.durationUs == speedSection.durationUs
        && this.layer == speedSection.layer
        && Intrinsics.areEqual(this.speed, speedSection.speed);
  }

  @Override
  public final String getId() {
    return this.id;
  }

  @Override
  public final int hashCode() {
    // Folds the id, position, duration, layer and speed hashes through HashUtil with multiplier
    // 31, covering the same fields that equals compares.
    return this.speed.hashCode()
        + snapshot.HashUtil.hashInt(
            this.layer,
            snapshot.HashUtil.hashLong(
                this.durationUs,
                snapshot.HashUtil.hashLong(
                    this.positionUs, this.id.hashCode() * 31, 31),
                31),
            31);
  }

  @Override
  public final int getLayer() {
    return this.layer;
  }

  @Override
  public final String toString() {
    return "SpeedSection(id="
        + this.id
        + ", positionUs="
        + this.positionUs
        + ", durationUs="
        + this.durationUs
        + ", layer="
        + this.layer
        + ", speed="
        + this.speed
        + ")";
  }
}
