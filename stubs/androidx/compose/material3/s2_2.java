package androidx.compose.material3;

/**
 * Stands in for the bottom sheet's predictive-back scale under its obfuscated name (part of the
 * Compose stand-in): d and e are the horizontal and vertical scale of a sheet layer at a back
 * progress. No back gesture animates a sheet on the host: 1.
 */
public final class s2_2 {
    public static float d(p1.n0_2 layer, float progress) {
        return 1.0f;
    }

    public static float e(p1.n0_2 layer, float progress) {
        return 1.0f;
    }
}
