package app.editor.ui2

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.timeline2.Clip3
import com.airbnb.lottie.LottieComposition
import com.lanvavia.editor.sheets.SocialSource
import editor.state.PlaybackComponent
import java.io.File

/**
 * EditorComposables.kt's composables under the class name their callers use, Java and decompiled
 * Kotlin alike (a Kotlin file can't name a file facade; the facade is EditorComposables). Each hands
 * on to the top-level function; the second names (PointerBox, FileThumbnail, currentSelection,
 * ResolutionPanel) to the function they stand for. PlaybackContent is named by callers only: no
 * file holds what it draws, so it emits nothing; it and ExportExtras take the composer (decompiled
 * Kotlin callers pass it).
 */
object EditorComposablesKt {
    @JvmStatic
    @Composable
    fun AspectRatioPicker(component: PlaybackComponent) = app.editor.ui2.AspectRatioPicker(component)

    @JvmStatic
    @Composable
    fun EditorScreen(editor: PlaybackComponent) = app.editor.ui2.EditorScreen(editor)

    /** ResolutionSheet under the name SheetContentLambda calls it by. */
    @JvmStatic
    @Composable
    fun ResolutionPanel(component: PlaybackComponent) = app.editor.ui2.ResolutionSheet(component)

    /**
     * The export sheet (ComposeLambdaDispatcher kind 26, the content of the sheet EditorActionRunner
     * 14 opens): SheetLambda's export body (index 9: resolution, frame rate, quality, the export
     * button) in the editor's sheet, as AspectRatioPicker puts its tiles there.
     */
    @JvmStatic
    @Composable
    fun ExportSettingsPanel(component: PlaybackComponent) = app.editor.ui2.EditorScaffold(editor = component, content = {
        app.anim.SheetLambda(component, 9).invoke(androidx.compose.foundation.layout.ColumnScopeInstance, androidx.compose.runtime.currentComposer, 0)
    })

    @JvmStatic
    @Composable
    fun StickerPickerSheet(editor: PlaybackComponent, onResult: Any?) = app.editor.ui2.StickerPickerSheet(editor, onResult)

    @JvmStatic
    fun PlaybackContent(changed: Int, modifier: Modifier?, editor: PlaybackComponent, composer: Composer) {
    }

    /**
     * What the export sheet shows between the quality picker and the export button (SheetLambda 9
     * passes the editor): the watermark banner, AdRemovalBanner, whose restart lambda
     * (ModeSwitchHandler's default mode) takes the same editor, composer and changed flags.
     */
    @JvmStatic
    fun ExportExtras(owner: Any?, composer: Composer, changed: Int) {
        androidx.compose.runtime.invokeComposable(composer) { app.editor.ui2.AdRemovalBanner(owner as PlaybackComponent) }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun EditorScaffold(
        editor: PlaybackComponent,
        sheetState: SheetState,
        bottomBar: @Composable () -> Unit,
        dismiss: () -> Unit,
        content: @Composable () -> Unit,
    ) = app.editor.ui2.EditorScaffold(editor, sheetState, bottomBar, dismiss, content)

    /**
     * EditorScaffold as ComposableCallbackInvoker (a restart lambda) calls it: the sheet state as
     * material3's q4_2 holder, then the composer, changed flags and defaults. The holder is not read
     * (the stand-in's sheet keeps no state): the sheet takes the default state.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EditorScaffold(
        editor: PlaybackComponent,
        sheetState: androidx.compose.material3.q4_2?,
        bottomBar: Function2<*, *, *>,
        dismiss: Function0<*>,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val scaffold: @Composable () -> Unit = {
            app.editor.ui2.EditorScaffold(
                editor,
                bottomBar = { (bottomBar as Function2<Composer, Int, Any?>)(androidx.compose.runtime.currentComposer, 0) },
                dismiss = { dismiss() },
            ) { content(androidx.compose.runtime.currentComposer, 0) }
        }
        (scaffold as Function2<Composer, Int, Any?>)(composer, 0)
    }

    @JvmStatic
    @Composable
    fun TintedBackground(modifier: Modifier, alpha: Float, tint: Color = Color.White) =
        app.editor.ui2.TintedBackground(modifier, alpha, tint)

    @JvmStatic
    @Composable
    fun SocialSourceItem(tutorial: Tutorial, source: SocialSource, onSelect: (String) -> Unit) =
        app.editor.ui2.SocialSourceItem(tutorial, source, onSelect)

    @JvmStatic
    @Composable
    fun AdRemovalBanner(editor: PlaybackComponent) = app.editor.ui2.AdRemovalBanner(editor)

    /** SheetContainer under the name ContentLambda calls it by. */
    @JvmStatic
    @Composable
    fun PointerBox(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Any?) =
        app.editor.ui2.SheetContainer(modifier) { content() }

    /** LottiePreviewTile under the name the sticker items call it by. */
    @JvmStatic
    @Composable
    fun FileThumbnail(
        modifier: Modifier,
        file: File?,
        selected: Boolean,
        onSelect: (() -> Unit)? = null,
        onDelete: (LottieComposition?) -> Unit,
    ) = app.editor.ui2.LottiePreviewTile(modifier, file, selected, onSelect, onDelete)

    /** selectedClip under the name PropertyEditorBase calls it by. */
    @JvmStatic
    fun currentSelection(editor: PlaybackComponent): Clip3? = app.editor.ui2.selectedClip(editor) as? Clip3

    @JvmStatic
    suspend fun loadRemoteText(context: Context): List<TutorialsPayloadItem> = app.editor.ui2.loadRemoteText(context)

    /**
     * TintedBackground as its restart lambda (OpenProjectLambda) calls it: the tint as its packed
     * value, the composer by hand, bit 2 of [defaults] for the default tint.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TintedBackground(modifier: Modifier, alpha: Float, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            app.editor.ui2.TintedBackground(modifier, alpha, if (defaults and 4 != 0) Color.White else Color(tint.toULong()))
        }
        ((content as Any) as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
