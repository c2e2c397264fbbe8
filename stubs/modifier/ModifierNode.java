// Stand-in for Compose UI's Modifier.Node under the decompiled name modifier.ModifierNode (part of
// the Compose stand-in). The host attaches no modifier node, so a node stays detached: valid,
// isAttached and L (the names the decompiled Java reads isAttached under) are all false.
package modifier;

import androidx.compose.ui.node.m_2;

import kotlinx.coroutines.CoroutineScope;

public abstract class ModifierNode implements m_2 {
    public boolean valid;
    public boolean isAttached;
    public boolean L;
    /** node: the node this delegatable node is (itself: the host sets up no delegation). */
    public ModifierNode node = this;
    /** kindSet and aggregateChildKindSet: the node kinds (bit flags) of this node and of it and its children. */
    public int kindSet;
    public int aggregateChildKindSet;
    /** parent and child: the neighbours in the layout node's chain (none: the host links no chain). */
    public ModifierNode parent;
    public ModifierNode child;

    /** shouldAutoInvalidate. */
    public boolean isMeasureRequired() {
        return true;
    }

    /** shouldAutoInvalidate under the name ScrollingNode overrides. */
    public boolean U() {
        return isMeasureRequired();
    }

    /** coroutineScope: a detached node has no owner, so none (requireOwner throws the same way). */
    public CoroutineScope T() {
        throw new IllegalStateException("Cannot obtain a coroutine scope: the Modifier.Node is not attached");
    }
}
