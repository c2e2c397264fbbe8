package app.anim

import androidx.compose.runtime.MutableState
import app.editor.RunActionLambda
import app.editor.ui2.KeyframeCallbacks
import app.root.RootComponent
import editing.EditorClose
import editor.state.PlaybackComponent
import editor.state.TimelineController
import kotlinx.coroutines.CoroutineScope
import app.layers.BlendModeReducer

/** SheetLambda calls its sheet actions FadeController(owner, kind): they are EditorClose's kinds. */
fun FadeController(owner: PlaybackComponent, kind: Int): () -> Unit = EditorClose(owner, kind)

/** SheetLambda calls the dual tracker's paywall action MotionState(...): it is RunActionLambda. */
fun MotionState(
    premium: MutableState<*>, scope: CoroutineScope, root: RootComponent, tracker: MutableState<*>,
    owner: PlaybackComponent, kind: Int,
): () -> Any? = RunActionLambda(premium, scope, root, tracker, owner, kind) as () -> Any?

/** The editor's property editors: the player, which begins a sheet's keyframe tool. */
fun PlaybackComponent.propertyEditors(): TimelineController = getPlayer()

/** Registers a sheet's model as the editor's current tool. */
fun TimelineController.register(tool: KeyframeCallbacks) = beginTool(tool)

/** The opacity model's per-clip blend mode overrides, under the name SheetLambda sets. */
var BlendModeReducer.excludedProperties: Map<*, *>?
    get() = blendModes
    set(value) {
        blendModes = value
    }
