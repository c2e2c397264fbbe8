// Stand-in for Compose runtime's SlotWriter as LongArrays.drainUntil walks it, under the invented
// name runtime.GroupWriter: parent and currentGroupEnd, skipToGroupEnd, isNode, endGroup. The
// stand-in runtime keeps its own slot table (stubs/androidx/compose/runtime), so this one holds
// no groups: it stands at the root (parent 0).
package runtime;

public final class GroupWriter {
    public int parent;
    public int currentGroupEnd;

    public void skipToGroupEnd() {
    }

    public boolean isNode(int group) {
        return false;
    }

    public void endGroup() {
    }
}
