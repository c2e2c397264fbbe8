package zg

import app.scroll.IndexedLambda
import app.ui2.EditorViewModel

/**
 * The effects sheet's clicks over its view model (EditorSheetContent): 0 and 1 the param editor's
 * close and done (back to the list), 2 the add tile (opens the add-effect grid), 3 the applied
 * list's done (closes the sheet).
 */
class d_2(@JvmField val viewModel: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val vm = viewModel as EditorViewModel? ?: return Unit
        when (kind) {
            0, 1 -> vm.select(null)
            2 -> vm.dispatch(IndexedLambda(21))
            else -> vm.editor?.getPlayer()?.setSelectedTool(null)
        }
        return Unit
    }
}
