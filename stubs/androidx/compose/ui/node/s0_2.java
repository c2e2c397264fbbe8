// Stand-in for Compose UI's LookaheadCapablePlaceable under its decompiled name (part of the Compose
// stand-in): V() its measure result.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.MeasureResult;

public abstract class s0_2 {
    public abstract MeasureResult V();
}
