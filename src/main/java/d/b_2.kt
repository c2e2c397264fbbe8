package d

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.editor.screen.LayerStyleLambda
import app.tasks3.a0_2
import app.timeline2.EffectInstance
import app.ui2.EditorUiState
import app.ui2.EditorViewModel
import app.ui2.ReorderableEffectItem

/**
 * The applied-effects list's content (EditorSheetContent: the card modifier, its shape, the project,
 * the sheet's state and the reorder adapter; kind 5), a LazyListScope builder: one reorderable,
 * swipeable row an effect, keyed by the effect's id (LayerStyleLambda's key). Kind 1 is the overlay
 * replace menu's picker result (OverlayToolbar.ReplaceSection: scope, selected overlay, context,
 * editor, loading flag; invoked with the picked Uri): app.audio.picker.replaceOverlayMedia.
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
    override fun invoke(scope: Any?): Any? {
        if (kind == 1) {
            app.audio.picker.replaceOverlayMedia(cardModifier as kotlinx.coroutines.CoroutineScope, shape as State<*>,
                project as android.content.Context, listState as editor.state.PlaybackComponent,
                adapter as androidx.compose.runtime.MutableState<Boolean>, scope as android.net.Uri?)
            return Unit
        }
        val state = listState as State<*>
        val count = (state.value as EditorUiState).effects.size
        (scope as LazyListScope).items(count, key = LayerStyleLambda(state, 2) as (Int) -> Any) { index ->
            val effect = (state.value as EditorUiState).effects[index] as EffectInstance
            val item = ReorderableEffectItem(project as EditorViewModel, index, shape as j0.d_2, cardModifier as Modifier, effect)
            item.invoke(sm.l_2(adapter as a0_2, effect.id, index, count), false, currentComposer, 0)
        }
        return Unit
    }
}
