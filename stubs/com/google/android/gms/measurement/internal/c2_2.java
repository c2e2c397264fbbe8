package com.google.android.gms.measurement.internal;

/**
 * Stands in for an R8-merged class that the build put in Play services measurement's package
 * (closed source, obfuscated). As a holder its uses are told apart by kind (9: a speed curve's
 * lookup table, positions in z and normalised areas in A); it keeps what it is given.
 * k(name) is the merged class's "open the named database" step, which no holder performs.
 */
public class c2_2 {
    public final int y;
    public final Object z;
    public final Object A;
    public final boolean B;

    public c2_2(int kind, Object first, Object second, boolean flag) {
        this.y = kind;
        this.z = first;
        this.A = second;
        this.B = flag;
    }

    /**
     * ConstraintLayout-compose's HorizontalAnchorable.linkTo with its defaults mask, merged here
     * (ComposeCallback's constrainAs block): the side is linked to the anchor with the margin (dp).
     */
    public static void P(androidx.constraintlayout.compose.b_2.Anchorable side, Object anchor, float margin, int mask) {
        side.linkTo(anchor, margin);
    }

    public Object k(String name) {
        throw new UnsupportedOperationException(name);
    }
}
