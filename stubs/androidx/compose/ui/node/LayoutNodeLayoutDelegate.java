// Stand-in for Compose UI's LayoutNodeLayoutDelegate (part of the Compose stand-in) under the
// decompiled field names: a its layout node, h nextChildLookaheadPlaceOrder, q the lookahead pass
// delegate (null: the host runs no lookahead).
package androidx.compose.ui.node;

public final class LayoutNodeLayoutDelegate {
    public final LayoutNode a;
    public int h;
    public LookaheadPassDelegate q;

    public LayoutNodeLayoutDelegate(LayoutNode layoutNode) {
        this.a = layoutNode;
    }
}
