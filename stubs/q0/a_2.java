// Stand-in for Compose foundation's TextContextMenuDataNode under the decompiled name q0.a_2: a
// traversable node holding M, what it adds to a text context menu.
package q0;

public final class a_2 implements androidx.compose.ui.node.c2_2 {
    public final Object M;

    public a_2(Object components) {
        this.M = components;
    }
}
