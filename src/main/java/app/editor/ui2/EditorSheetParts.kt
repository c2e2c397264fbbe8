package app.editor.ui2

import android.content.Context
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.editor.callbacks.EditorSheetContent as SheetContent
import app.root.RootComponent
import app.state.StateValue
import app.timeline2.Clip
import com.lanvavia.editor.dto.AspectRatio
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.sheets.SocialSource
import editor.state.PlaybackComponent
import editor.state.PlaybackState
import editor.state.SelectionState
import editor.state.TimelineController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// What EditorComposables.kt's sheets call besides the composables it declares.

/** The aspect ratio section of the sheet (EditorSheetContent branch 8). */
@Composable
fun AspectRatioOptions(items: List<AspectRatio?>, component: PlaybackComponent, pageState: State<AspectRatio?>) {
    SheetContent(items, component, pageState, 8).invoke(ColumnScopeInstance, currentComposer, 0)
}

/** The resolution section of the sheet (EditorSheetContent branch 9). */
@Composable
fun ResolutionOptions(scope: CoroutineScope, preview: State<Resolution?>, proxy: State<Resolution?>) {
    SheetContent(scope, preview, proxy, 9).invoke(ColumnScopeInstance, currentComposer, 0)
}

/** The editor options sheet's content. No file holds what it draws: it emits nothing. */
@Composable
fun EditorOptions(editor: PlaybackComponent) {
}

/** The editor sheet's content (EditorSheet). No file holds what it draws: it emits nothing. */
@Composable
fun EditorSheetContent(editor: PlaybackComponent, onDismiss: (String) -> Unit) {
}

/**
 * The tutorials sheet's body (TutorialsSheet): the first commit's ScreenLambda kind 3 (the subtitle,
 * the video source's option group and a card a tutorial), given the sheet's scope as it expects.
 */
@Composable
fun TutorialList(scope: CoroutineScope, source: State<SocialSource?>, tutorials: State<List<Tutorial>>, context: Context) {
    app.audio.picker.ScreenLambda(scope, source, tutorials, context, 3).invoke(TutorialSheetScope, currentComposer, 0)
}

/** The bottom sheet scope the tutorials body is given (it aligns its subtitle in it). */
private object TutorialSheetScope : androidx.compose.foundation.layout.RowScope

/**
 * The watermark banner for one state (AdRemovalBanner's AnimatedContent body): the first commit's
 * ScreenContentLambda kind 3 (title, the ads count, the watch-ad and Get Pro buttons). It casts the
 * root to a non-null RootComponent, so without a root nothing is shown.
 */
@Composable
fun WatermarkBanner(state: WatermarkUiState, root: RootComponent?, scope: CoroutineScope, editor: PlaybackComponent) {
    if (root == null) return
    app.ui.ScreenContentLambda(root, scope, editor, 3)(BannerContentScope, state, currentComposer, 0)
}

/** The AnimatedContent scope the banner body is given (it only casts it; the caller's is not handed down). */
private object BannerContentScope : androidx.compose.animation.AnimatedContentScope

/**
 * The banner's state under the names AdRemovalBanner gives its values (parameters in another order
 * than the constructor's, which has the same types; the caller names each).
 */
fun WatermarkUiState(isPremium: Boolean, removeDisplayCount: Int, watermarkAdsRewards: Int): WatermarkUiState =
    WatermarkUiState(removeDisplayCount, watermarkAdsRewards, isPremium)

/** A sheet's dismiss (EditorScaffold) closes the sheet: the player's open sheet is cleared. */
fun PlaybackComponent.dismiss() = getPlayer().dismiss()

/**
 * The messages (string resource ids) the editor posts to show in an open sheet. No file posts the
 * editor a bare string id: its messages are ErrorMessage events, which the editor screen's one
 * collector of the events (ActionFactory) shows with the other events it handles. A second
 * collector of that channel would take events from it, so the sheet has none of its own.
 */
val PlaybackComponent.messages: Flow<Int> get() = emptyFlow()

/** The selection side of the editor (its TimelineController). */
val PlaybackComponent.timeline: TimelineController get() = panelController

/** The playback side of the editor (its playback state). */
val PlaybackComponent.playback: StateValue<PlaybackState> get() = playbackState

@Suppress("UNCHECKED_CAST")
val TimelineController.selection: StateValue<SelectionState> get() = store as StateValue<SelectionState>

val PlaybackState.selectedClip: Clip? get() = activeClip as Clip?

/** A tutorial's labels by source. */
@Suppress("UNCHECKED_CAST")
val Tutorial.labels: Map<SocialSource, String> get() = links as Map<SocialSource, String>

/** The tutorials text cached from a download. No file says where one is kept: none is cached. */
fun readCachedTutorials(): String = ""

/** The tutorials bundled in the app's assets (tutorials.json), as EditorTask kind 11 reads them. */
fun readBundledTutorials(context: Context): String =
    context.assets.open("tutorials.json").bufferedReader(Charsets.UTF_8).use { it.readText() }

/** The tutorial items in [text], a JSON list (as ClipLoader kind 1 decodes it). */
@Suppress("UNCHECKED_CAST")
fun parseTutorials(text: String): List<TutorialsPayloadItem> =
    Json.decodeFromString(ListSerializer(TutorialsPayloadItem.Companion.serializer() as kotlinx.serialization.KSerializer<TutorialsPayloadItem>), text)
