package panels

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import app.export.ExportState
import app.timeline2.EffectDispatcher
import com.lanvavia.editor.export.ExportStage
import kotlinx.coroutines.CoroutineScope

/**
 * The tracker sheet's animated features content (kind 0): a composable lambda (scope, composer,
 * changed) whose content is in no file, so it emits nothing.
 */
class FeatureTrackerContent(private val scope: CoroutineScope, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/**
 * The export sheet's button content (kind 1, over the sheet's export state): as the editor
 * header's export button shows it, EffectDispatcher's export button content animated over whether
 * an export runs (the label, or a progress while it runs). A second copy: the sheet (SheetLambda)
 * builds the fuller app.editor.ExportButtonContent.
 */
class ExportButtonContent(private val state: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        val busy = ((state as State<*>).value as ExportState).stage != ExportStage.IDLE
        invokeComposable(composer as Composer) {
            AnimatedContent(busy) { exporting -> EffectDispatcher(8).invoke(this, exporting, currentComposer, 0) }
        }
        return Unit
    }
}
