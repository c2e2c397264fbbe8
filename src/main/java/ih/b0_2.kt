package ih

import app.ui2.EditorViewModel
import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlin.coroutines.Continuation

/**
 * The effects list's move (EditorSheetContent's effects section hands it to the reorderable list as
 * onMove: scope, from, to, continuation): the dragged effect takes the place of the one it was
 * dropped on.
 */
class b0_2(@JvmField val viewModel: Any?, completion: Continuation<*>?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, from: Any?, to: Any?, completion: Any?): Any? {
        (viewModel as EditorViewModel?)?.move((from as LazyListItemInfo).index, (to as LazyListItemInfo).index)
        return Unit
    }
}
