package d

/**
 * The applied-effects list's content (EditorSheetContent: the card modifier, its shape, the project,
 * the list state and the reorder adapter; kind 5), a LazyListScope builder. No file holds its body:
 * it adds no items. Kind 1 is the overlay replace menu's picker result (OverlayToolbar.ReplaceSection:
 * scope, selected overlay, context, editor, loading flag; invoked with the picked Uri):
 * app.audio.picker.replaceOverlayMedia.
 */
class b_2(
    @JvmField val cardModifier: Any?,
    @JvmField val shape: Any?,
    @JvmField val project: Any?,
    @JvmField val listState: Any?,
    @JvmField val adapter: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? = when (kind) {
        1 -> app.audio.picker.replaceOverlayMedia(cardModifier as kotlinx.coroutines.CoroutineScope, shape as androidx.compose.runtime.State<*>,
            project as android.content.Context, listState as editor.state.PlaybackComponent,
            adapter as androidx.compose.runtime.MutableState<Boolean>, scope as android.net.Uri?)
        else -> Unit
    }
}
