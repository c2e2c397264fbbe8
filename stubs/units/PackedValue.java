// Stand-in for Compose's IntSize as the decompiled Java keeps it boxed (selection.l1_2 kind 1: the
// magnifier's size state): packed the width in the high 32 bits and the height in the low 32 bits;
// sameValue is IntSize.equals-impl0 on two packed values.
package units;

public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
