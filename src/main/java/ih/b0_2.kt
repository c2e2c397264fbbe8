package ih

import kotlin.coroutines.Continuation

/**
 * The effects list's move (EditorSheetContent's effects section hands it to the reorderable list as
 * onMove: scope, from, to, continuation) over its view model. No file holds its body: it moves
 * nothing and returns at once.
 */
class b0_2(@JvmField val viewModel: Any?, completion: Continuation<*>?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, from: Any?, to: Any?, completion: Any?): Any? = Unit
}
