/*
 * Captures five nullable Boolean values from an r_2 source once, at construction, and gives them
 * value semantics: equals and hashCode walk the same five fields in the same order, so equal
 * instances always hash alike.
 */
package app.support;

import java.util.Arrays;

import androidx.compose.ui.text.r_2;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanFlags {
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    public final Boolean fourthFlag;
    public final Boolean fifthFlag;

    /**
     * Maps source field A to the first flag, z to the second, and B, C and D to the third to
     * fifth; a field holding a non-Boolean object fails the cast with ClassCastException, while
     * null is kept as null.
     */
    public BooleanFlags(r_2 source) {
        Boolean first = (Boolean) source.A;
        Boolean second = (Boolean) source.z;
        Boolean third = (Boolean) source.B;
        Boolean fourth = (Boolean) source.C;
        Boolean fifth = (Boolean) source.D;
        this.firstFlag = first;
        this.secondFlag = second;
        this.thirdFlag = third;
        this.fourthFlag = fourth;
        this.fifthFlag = fifth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BooleanFlags)) {
            return false;
        }
        BooleanFlags mouseButtons2 = (BooleanFlags) obj;
        // Intrinsics.areEqual is null-safe, so an unset flag matches only another unset flag.
        return Intrinsics.areEqual(this.firstFlag, mouseButtons2.firstFlag) && Intrinsics.areEqual(this.secondFlag, mouseButtons2.secondFlag) && Intrinsics.areEqual(this.thirdFlag, mouseButtons2.thirdFlag) && Intrinsics.areEqual(this.fourthFlag, mouseButtons2.fourthFlag) && Intrinsics.areEqual(this.fifthFlag, mouseButtons2.fifthFlag);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag});
    }
}
