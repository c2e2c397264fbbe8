package drawers

import app.bitmap2.DrawersState
import app.bitmap2.DrawersViewModel
import app.compose.handlers.SwitchLambda
import app.timeline2.OverlayTrack
import app.timeline2.TextClip
import app.timeline2.TimelineState
import overlay.StyledTextRenderer
import kotlin.coroutines.Continuation

/**
 * What the drawers view model does with each timeline state it follows (EditorTasks kind 6, under
 * collectLatest), as the first commit's PurchaseFontLoader.loadTypefaces (out of the build) does it:
 * each text layer's font that has no drawer yet gets a StyledTextRenderer loaded at weight 400
 * (other layers give the null font, the default typeface), put in the drawers by font name
 * (SwitchLambda kind 23), where the layers timeline draws a text clip with it.
 */
class DrawerRequestTask(private val viewModel: DrawersViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(request: Any?) {
        val fonts = (request as TimelineState).overlays
            .flatMap { track -> (track as OverlayTrack).items.map { (it as? TextClip)?.style?.font } }
            .distinct()
        val drawers = viewModel as app.base.BaseViewModel<Any?>
        fonts.forEach {
            if (((drawers.state.value as DrawersState).drawers as Map<*, *>).containsKey(it?.name)) return@forEach
            val renderer = StyledTextRenderer()
            renderer.loadTypeface(it, "400", false)
            drawers.dispatch(SwitchLambda(23, it, renderer) as (Any?) -> Any?)
        }
    }
}
