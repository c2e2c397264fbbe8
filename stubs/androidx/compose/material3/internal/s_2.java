package androidx.compose.material3.internal;

/**
 * Stands in for ConstraintLayout-compose's VerticalAnchorable.linkTo with its defaults mask, which
 * R8 moved under this name (part of the Compose stand-in; ComposeCallback's constrainAs block
 * calls it): the side is linked to the anchor with the margin (dp).
 */
public final class s_2 {
    /** The instance form (IndexedSuspendLambda body 8): A its animation state (t.j), run to 0. */
    public Object A;

    public static void o(androidx.constraintlayout.compose.b_2.Anchorable side, Object anchor, float margin, int mask) {
        side.linkTo(anchor, margin);
    }
}
