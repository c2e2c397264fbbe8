package androidx.compose.material3.internal;

/**
 * Stands in for material3 internal layout constants under their obfuscated name (part of the
 * Compose stand-in): d and e are the two sizes (in dp) a progress moves between; the first commit
 * does not hold their values.
 */
public final class y0_2 {
    public static float d;
    public static float e;
}
