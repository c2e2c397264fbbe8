package androidx.compose.material3.internal;

/**
 * Stands in for two material3 internal paddings (dp) under their obfuscated name (part of the
 * Compose stand-in): a horizontal (a) and a vertical (b) one that two measure lambdas add around
 * their child (ComposeLambdaDispatcher kinds 1 and 2, which no file builds). The library's values
 * are not known here: 0.
 */
public final class b_2 {
    public static final float a = 0.0f;
    public static final float b = 0.0f;
}
