package androidx.compose.material3;

/**
 * Stands in for material3's FadeInFadeOutAnimationItem under its obfuscated name (part of the
 * Compose stand-in): a the key (the snackbar data), b its content.
 */
public final class y0_2 {
    public final Object a;
    public final Object b;

    public y0_2(Object key, Object transition) {
        this.a = key;
        this.b = transition;
    }
}
