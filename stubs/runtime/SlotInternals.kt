// Stand-ins for Compose runtime's slot-table internals under the decompiled names runtime.* (the
// runtime's own lambdas R8 merged into selection.s0_2 walk a removed group's slots with them):
// SlotWriter, RememberedEntry (a remembered observer's slot entry), ObserverHolder (its observer),
// PausedObserver, ScopeHandle (a recompose scope's slot entry: release), SlotOps.removeSlot. The
// stand-in runtime keeps its own positional slot table (stubs/androidx/compose/runtime), so
// nothing here holds slots.
package runtime

class SlotWriter

class RememberedEntry

class ObserverHolder(@JvmField val observer: Any?)

class PausedObserver

class ScopeHandle {
    fun release() {}
}

object SlotOps {
    @JvmStatic
    fun removeSlot(writer: SlotWriter, index: Int, value: Any?) {}
}
