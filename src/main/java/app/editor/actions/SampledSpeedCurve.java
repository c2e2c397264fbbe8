/*
 * Immutable pair of a lookup table and a duration factor, with durationScale, getSamples and
 * getScale giving the same two values under other names. Equality, hashing and toString use only
 * lookupTable and durationFactor.
 */
package app.editor.actions;

import com.google.android.gms.measurement.internal.c2_2;

import kotlin.jvm.internal.Intrinsics;

import snapshot.HashUtil;

public final class SampledSpeedCurve {
    public final c2_2 lookupTable;
    public final float durationFactor;
    /** durationFactor under the name SpeedCallback reads it by. */
    public final float durationScale;

    public SampledSpeedCurve(c2_2 lookupTable, float durationFactor) {
        this.lookupTable = lookupTable;
        this.durationFactor = durationFactor;
        // durationScale is set from the constructor's factor and both fields are final, so the two
        // never differ; it is left out of equals and hashCode.
        this.durationScale = durationFactor;
    }

    // The names the speed mapping reads the table and the duration factor under.
    public final c2_2 getSamples() {
        return this.lookupTable;
    }

    public final float getScale() {
        return this.durationFactor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampledSpeedCurve)) {
            return false;
        }
        SampledSpeedCurve sampledSpeedCurve = (SampledSpeedCurve) obj;
        return Intrinsics.areEqual(this.lookupTable, sampledSpeedCurve.lookupTable) && Float.compare(this.durationFactor, sampledSpeedCurve.durationFactor) == 0;
    }

    public final int hashCode() {
        // Mixes the same two fields that equals compares, so equal curves hash alike.
        return Float.hashCode(this.durationFactor) + (this.lookupTable.hashCode() * 31);
    }

    public final String toString() {
        return HashUtil.appendFloatAndClose(new StringBuilder("SpeedCurveSampled(lookupTable=").append(this.lookupTable).append(", durationFactor="), this.durationFactor, ')');
    }
}
