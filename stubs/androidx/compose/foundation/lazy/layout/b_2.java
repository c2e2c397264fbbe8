package androidx.compose.foundation.lazy.layout;

import pinning.PinnedItem;

/**
 * Stands in for Compose's pinnable lazy-layout item under its obfuscated name (part of the Compose
 * stand-in): j the parent container's pin it holds, if any.
 */
public class b_2 {
    public PinnedItem j;
}
