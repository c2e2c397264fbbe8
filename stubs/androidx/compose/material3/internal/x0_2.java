package androidx.compose.material3.internal;

/**
 * Stands in for a material3 internal animation state under its obfuscated name (part of the
 * Compose stand-in): b() is its current progress.
 */
public abstract class x0_2 {
    public abstract float b();
}
