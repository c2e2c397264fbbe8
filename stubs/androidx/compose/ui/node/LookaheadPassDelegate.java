// Stand-in for Compose UI's LookaheadPassDelegate (part of the Compose stand-in) under the decompiled
// member names: D the layout delegate, F previousPlaceOrder, G placeOrder, H measuredByParent, Q the
// alignment lines, d() the outer coordinator, N(b) markNodeAndSubtreeAsNotPlaced. The host runs no
// lookahead pass, so none is created.
package androidx.compose.ui.node;

public abstract class LookaheadPassDelegate {
    public LayoutNodeLayoutDelegate D;
    public int F;
    public int G = Integer.MAX_VALUE;
    public LayoutNode.UsageByParent H = LayoutNode.UsageByParent.NotUsed;
    public k0_2 Q = new k0_2();

    public abstract i1_2 d();

    public void N(boolean inLookahead) {
    }
}
