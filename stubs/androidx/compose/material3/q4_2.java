package androidx.compose.material3;

/**
 * Stands in for a material3 value holder under its obfuscated name (part of the Compose
 * stand-in): c is the value it hands out.
 */
public class q4_2 {
    public Object c;
    /** As a sheet state (m1_2 kind 1): d its anchored-draggable state, whose f is the sheet's offset. */
    public final Anchored d = new Anchored();

    /**
     * A sheet's anchored-draggable state: f the offset it is dragged to (NaN until laid out), b the
     * check a target value must pass (every value passes).
     */
    public static final class Anchored {
        public final kotlin.jvm.functions.Function1 b = value -> Boolean.TRUE;
        public final androidx.compose.runtime.SnapshotMutableFloatStateImpl f = new androidx.compose.runtime.SnapshotMutableFloatStateImpl(Float.NaN);
    }
}
