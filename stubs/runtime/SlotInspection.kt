// Stand-ins for Compose runtime's slot-table reading under the decompiled names runtime.* (the
// runtime's own lookup R8 merged into selection.l1_2 kind 18 walks a composition's groups with
// them): SlotComposer (the composer: its slot table, whether it is inserting, the values it holds
// pending), SlotStore (the slot table: its group count, a reader), SlotCursor (a reader: the group
// records, 5 ints each, whether a group is a node and its node, a slot of a group), SlotAnchor (an
// anchor and the scope that owns it), SlotMath.dataAnchor (a group's first slot). The stand-in
// runtime keeps its own positional slot table (stubs/androidx/compose/runtime), so these hold no
// groups: a lookup finds nothing.
package runtime

class SlotComposer {
    @JvmField val slots: SlotStore = SlotStore()
    @JvmField var inserting: Boolean = false

    fun pendingValues(): List<Any?> = emptyList()
}

class SlotStore {
    @JvmField var groupsSize: Int = 0

    fun openReader(): SlotCursor = SlotCursor()
}

class SlotCursor {
    @JvmField val groups: IntArray = IntArray(0)
    @JvmField val groupCount: Int = 0
    @JvmField val slotsEnd: Int = 0

    fun isNode(group: Int): Boolean = false

    fun node(group: Int): Any? = null

    fun slotAt(group: Int, slot: Int): Any? = null

    fun close() {}
}

class SlotAnchor(@JvmField val owner: Any?)

object SlotMath {
    @JvmStatic
    fun dataAnchor(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
