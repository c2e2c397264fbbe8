@file:JvmName("EditorComposables")
@file:JvmMultifileClass

package app.editor.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

/**
 * The export button's AnimatedContent content, switched on whether the export stage has
 * advanced (EditorButtons). The caller shows nothing of what it draws: it emits nothing.
 */
val animatedStateContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { _ -> }
