package editorui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.SheetHeaderKt
import app.editor.callbacks.EditorSheetContent
import app.root.RootComponent
import app.scroll.IndexedLambda
import app.support.RememberHelpers
import app.timeline2.EffectInstance
import app.timeline2.Params
import app.ui2.CacheValidityCheck
import app.ui2.EditorUiState
import app.ui2.EditorViewModel
import app.ui2.EffectListContent
import com.lanvavia.app.R
import com.lanvavia.editor.dto.EffectConfig
import editor.state.PlaybackComponent
import paywall.billing.EntitlementManager
import root.RootLocals

/**
 * The effects sheet (EffectSettings; selection.s0_2's default kind restarts effectSettings). No file
 * holds its body: it joins EditorSheetContent's effect branches (11 the applied list, 10 the add
 * tile, the default the param editor) and the add-effect grid (EffectListContent) over the
 * sheet's view model.
 */
object EffectScreens {
    /** The sheet as the editor opens it: a view model over the selected clip, kept while it shows. */
    @JvmStatic
    @Composable
    fun effectSheet(editor: PlaybackComponent) {
        val viewModel = remember(editor) { EditorViewModel(editor) }
        effectSettings(viewModel, null)
    }

    /**
     * The applied effects with the add tile; or, while one is picked, its param editor; or, while
     * the grid is open, every effect to add, premium ones locked without the pro entitlement.
     * The list follows the timeline, so an undo or redo shows at once.
     */
    @JvmStatic
    @Composable
    fun effectSettings(viewModel: EditorViewModel, config: EffectConfig?) {
        val uiState = viewModel.uiStore.flow.collectAsState()
        LaunchedEffect(viewModel) {
            viewModel.editor?.timelineState?.flow?.collect { viewModel.sync() }
        }
        val state = uiState.value as EditorUiState
        val composer = currentComposer
        val edited = state.selectedIndex?.let { state.effects.getOrNull(it) } as EffectInstance?
        Column {
            when {
                state.flag -> {
                    val root = RootLocals.LocalRoot.current as RootComponent
                    val pro = RememberHelpers.collectMappedState(
                        EntitlementManager.state, CacheValidityCheck().invoke(EntitlementManager.state.value), CacheValidityCheck(), composer, 0,
                    )
                    val itemSize = remember { mutableStateOf(72.dp) }
                    val close = remember(viewModel) { { viewModel.dispatch(IndexedLambda(19)); Unit } }
                    SheetHeaderKt.SheetHeader(null, stringResource(R.string.add_effect), false, close, false, null, close, composer, 3072, 101)
                    AnimatedContent(EffectConfig.entries as List<*>) { configs ->
                        EffectListContent(8f, b0.r0_2(16f, 0f, 16f, 16f), state.config, pro as MutableState<*>, root, viewModel, itemSize)
                            .invoke(this, configs, currentComposer, 0)
                    }
                }
                edited != null -> EditorSheetContent(stringResource(edited.config.titleRes), viewModel, edited.params.defaultValue as Params, 12)
                    .invoke(this, composer, 0)
                else -> {
                    EditorSheetContent(viewModel, uiState, viewModel.editor, 11).invoke(null, composer, 0)
                    EditorSheetContent(Modifier.fillMaxWidth().height(40.dp), j0.e_2.a(8f), viewModel, 10).invoke(null, composer, 0)
                }
            }
        }
    }

    /** What shows behind an applied effect's row while it is swiped: the delete mark in the row's shape. */
    @JvmStatic
    @Composable
    fun swipeBackground(shape: Any?) {
        Box(Modifier.fillMaxWidth().height(40.dp).clip(shape as Shape).background(Color(0xFFC62828))) {
            Icon(painterResource(R.drawable.ic_delete), stringResource(R.string.delete))
        }
    }
}
