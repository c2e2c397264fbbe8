@file:JvmName("EditorComposablesKt")
@file:JvmMultifileClass

package app.editor.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.timeline2.Clip3
import com.airbnb.lottie.LottieComposition
import editor.state.PlaybackComponent
import java.io.File

// Second names the Java callers give EditorComposables.kt's composables (in its facade).

/** SheetContainer under the name ContentLambda calls it by. */
@Composable
fun PointerBox(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    SheetContainer(modifier, content)
}

/** LottiePreviewTile under the name the sticker items call it by. */
@Composable
fun FileThumbnail(
    modifier: Modifier,
    file: File?,
    selected: Boolean,
    onSelect: (() -> Unit)? = null,
    onDelete: (LottieComposition?) -> Unit,
) {
    LottiePreviewTile(modifier, file, selected, onSelect, onDelete)
}

/** selectedClip under the name PropertyEditorBase calls it by. */
fun currentSelection(editor: PlaybackComponent): Clip3? = selectedClip(editor) as? Clip3
