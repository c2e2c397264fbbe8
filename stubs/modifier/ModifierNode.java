// Stand-in for Compose UI's Modifier.Node under the decompiled name modifier.ModifierNode (part of
// the Compose stand-in). The host attaches no modifier node, so a node stays detached: valid,
// isAttached and L (the names the decompiled Java reads isAttached under) are all false.
package modifier;

public abstract class ModifierNode {
    public boolean valid;
    public boolean isAttached;
    public boolean L;

    /** shouldAutoInvalidate. */
    public boolean isMeasureRequired() {
        return true;
    }
}
