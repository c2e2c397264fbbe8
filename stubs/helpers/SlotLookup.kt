// Stand-in for Compose runtime's slot lookup under the decompiled name helpers.SlotLookup
// (selection.l1_2 kind 18): the entries a reader finds at a group (and slot). The stand-in's
// readers hold no groups, so it finds none.
package helpers

import runtime.SlotCursor

object SlotLookup {
    @JvmStatic
    fun lookup(reader: SlotCursor, index: Int, key: Int?): List<Any?> = emptyList()
}
