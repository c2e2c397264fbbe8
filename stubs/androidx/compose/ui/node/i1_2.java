// Stand-in for Compose UI's NodeCoordinator under the decompiled name i1_2 (part of the Compose
// stand-in): A its measured size (packed), n0() its tail modifier node. No layout runs on the
// host, so nothing creates one.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.v_2;

import modifier.ModifierNode;

public abstract class i1_2 implements v_2 {
    public long A;
    /** lookaheadDelegate (null: the host runs no lookahead). */
    public r0_2 o0;

    public abstract ModifierNode n0();

    /** getLookaheadDelegate. */
    public r0_2 l0() {
        return this.o0;
    }
}
