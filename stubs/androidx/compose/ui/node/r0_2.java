// Stand-in for Compose UI's LookaheadDelegate under its decompiled name (part of the Compose
// stand-in): I isPlacingForAlignment. No lookahead pass runs on the host.
package androidx.compose.ui.node;

public abstract class r0_2 extends s0_2 {
    public boolean I;
}
