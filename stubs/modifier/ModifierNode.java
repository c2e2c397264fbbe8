// Stand-in for Compose UI's Modifier.Node under the decompiled name modifier.ModifierNode (part of
// the Compose stand-in). The host attaches no modifier node, so a node stays detached: valid,
// isAttached and L (the names the decompiled Java reads isAttached under) are all false.
package modifier;

public abstract class ModifierNode {
    public boolean valid;
    public boolean isAttached;
    public boolean L;
    /** The node kinds this node is and the kinds of it and the nodes after it (bit masks). */
    public int kindSet;
    public int aggregateChildKindSet;
    /** The nodes before and after this one in its chain. */
    public ModifierNode parent;
    public ModifierNode child;

    /** shouldAutoInvalidate. */
    public boolean isMeasureRequired() {
        return true;
    }
}
