package androidx.compose.material3.internal;

/**
 * Stands in for ConstraintLayout-compose's VerticalAnchorable.linkTo with its defaults mask, which
 * R8 moved under this name (part of the Compose stand-in; ComposeCallback's constrainAs block
 * calls it): the side is linked to the anchor with the margin (dp). Kind 17 instances are a swipe
 * box state's Saver (ReorderableEffectItem): the host saves nothing, so only its parts are kept.
 */
public final class s_2 {
    /** The instance form (IndexedSuspendLambda body 8): A its animation state (t.j), run to 0. */
    public Object A;

    /** The Saver form (kind 17: SwipeToDismissBoxState.Saver): save and restore. */
    public Object save;
    public Object restore;

    public s_2() {
    }

    public s_2(int kind, Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }

    public static void o(androidx.constraintlayout.compose.b_2.Anchorable side, Object anchor, float margin, int mask) {
        side.linkTo(anchor, margin);
    }
}
