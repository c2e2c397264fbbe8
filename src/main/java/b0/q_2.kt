package b0

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import app.root.RootComponent
import app.ui2.EditorViewModel
import app.ui2.EffectListItems
import com.lanvavia.editor.dto.EffectConfig

/**
 * The add-effect grid's content (EffectListContent, kind 5), a LazyGridScope builder: one
 * EffectListItems tile a config, in the order given.
 */
class q_2(
    @JvmField val configs: List<*>,
    @JvmField val selected: EffectConfig?,
    @JvmField val proState: State<*>,
    @JvmField val root: RootComponent,
    @JvmField val viewModel: EditorViewModel,
    @JvmField val itemSizeState: State<*>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyGridScope).items(configs.size) { index ->
            EffectListItems(configs, selected, proState, root, viewModel, itemSizeState).invoke(this, index, currentComposer, 0)
        }
        return Unit
    }
}
