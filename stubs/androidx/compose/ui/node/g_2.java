package androidx.compose.ui.node;

import pinning.PinnedItem;

/**
 * Stands in for an outlined Compose helper under its obfuscated name (part of the Compose
 * stand-in): l(handle) releases a pin.
 */
public final class g_2 {
    public static void l(PinnedItem handle) {
        handle.release();
    }
}
