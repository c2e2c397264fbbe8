@file:JvmName("EditorComposables")
@file:JvmMultifileClass

package app.editor.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.timeline2.EffectDispatcher

/**
 * The export button's AnimatedContent content, switched on whether the export stage has
 * advanced (EditorButtons): EffectDispatcher's export button content, the "Export" label, or a
 * progress indicator while an export runs (as the editor header's button shows it).
 */
val animatedStateContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { busy ->
    EffectDispatcher(8).invoke(this, busy, currentComposer, 0)
}
