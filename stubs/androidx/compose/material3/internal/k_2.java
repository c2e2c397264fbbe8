package androidx.compose.material3.internal;

/**
 * Stands in for material3's BasicTooltip anchor wrapper under its obfuscated name (part of the
 * Compose stand-in): d (tooltip state, the anchor's focus state, anchor content) composes the
 * anchor; the host shows no tooltip.
 */
public final class k_2 {
    public static void d(androidx.compose.material3.p7_2 state, androidx.compose.runtime.MutableState focused, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, changed & 0xe);
    }
}
