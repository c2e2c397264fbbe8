/*
 * Compose screens and helpers for the editor's bottom sheets: aspect ratio, resolution, tutorials,
 * Lottie previews and a watermark banner. Most sheets go through EditorScaffold, which wraps their
 * content in EditorBottomSheet and turns the PlaybackComponent's message flow into snackbars.
 * Tutorial data goes from loadRemoteText (cached text, else the bundled copy, then parsed) through
 * buildTutorialSteps, which resolves strings and social links, and reaches the sheet through
 * produceState. AdRemovalBanner works out a premium flag from a signed entitlement stamp once,
 * when it enters composition, and passes it on inside the watermark state.
 */
@file:JvmName("EditorComposables")
@file:JvmMultifileClass

package app.editor.ui2

import android.content.Context
import android.os.SystemClock
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanvavia.app.R
import com.lanvavia.editor.dto.AspectRatio
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.sheets.SocialSource
import app.root.LocalRootComponent
import java.io.File
import app.slider.EditorBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import paywall.billing.EntitlementManager
import settings.AppSettings
import editor.state.PlaybackComponent
import app.timeline2.Clip
import app.support.DeviceFingerprint
import app.support.DrawableLoader
import app.support.RemoteConfigProvider
import app.support.StampCodec
import app.support.collectEditorState
import app.support.collectMappedAsState
import app.support.mapEditorState

@Composable
fun AspectRatioPicker(component: PlaybackComponent) {
	val pageState = collectEditorState(component) { it.aspectRatio }

	// Built once per composition entry, with null placed ahead of every AspectRatio entry so the
	// options list offers it as its first choice.
	val items = remember {
		buildList<AspectRatio?> {
			add(null)
			addAll(AspectRatio.entries)
		}
	}

	EditorScaffold(
		editor = component,
		content = {
			AspectRatioOptions(items, component, pageState)
		}
	)
}

@Composable
fun TintedBackground(
	modifier: Modifier,
	alpha: Float,
	tint: Color = Color.White
) {
	// Paints the tint over the whole canvas at the given alpha; with alpha 0 nothing shows.
	Canvas(modifier = modifier) {
		drawRect(color = tint, alpha = alpha)
	}
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditorScaffold(
	editor: PlaybackComponent,
	sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
	bottomBar: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() },
	dismiss: () -> Unit = { editor.dismiss() },
	content: @Composable () -> Unit,
) {
	val snackbarHostState = remember { SnackbarHostState() }
	val context = LocalContext.current

	// Shows the editor's messages in the sheet's snackbar
	LaunchedEffect(editor) {
		editor.messages.collect { message ->
			snackbarHostState.showSnackbar(context.getString(message))
		}
	}

	EditorBottomSheet(dismiss, sheetState, bottomBar) {
		// The snackbar host comes after the content, so it draws on top of it at the bottom
		// centre.
		Box {
			content()
			SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
		}
	}
}

@Composable
fun EditorScreen(editor: PlaybackComponent) {
	EditorScaffold(
		editor = editor,
		content = {
			EditorOptions(editor)
		}
	)
}

@Composable
fun SheetContainer(
	modifier: Modifier = Modifier,
	content: @Composable ColumnScope.() -> Unit,
) {
	Column(
		modifier = modifier
			.background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
			// Swallows taps so they don't reach what lies behind the container
			.pointerInput(Unit) { detectTapGestures { } },
		content = content
	)
}

@Composable
fun ResolutionSheet(component: PlaybackComponent) {
	// Both states start at null, so the first composition shows nothing until either settings flow
	// emits.
	val exportAction: State<Resolution?> = AppSettings.previewResolution.flow().collectAsState(initial = null)
	val onExport: State<Resolution?> = AppSettings.proxyResolution.flow().collectAsState(initial = null)
	val editorState = rememberCoroutineScope()

	if (exportAction.value == null && onExport.value == null) {
		// Neither resolution is available, so there is nothing to show
	} else {
		EditorScaffold(
			editor = component,
			content = {
				ResolutionOptions(
					editorState,
					exportAction,
					onExport,
				)
			}
		)
	}
}

@Composable
fun EditorSheet(editor: PlaybackComponent, onDismiss: (String) -> Unit) {
	EditorScaffold(
		editor = editor,
		bottomBar = {},
		content = {
			EditorSheetContent(editor, onDismiss)
		}
	)
}

@Composable
fun LottiePreviewTile(
	modifier: Modifier,
	file: File?,
	selected: Boolean,
	onSelect: (() -> Unit)? = null,
	onClick: (LottieComposition?) -> Unit,
) {
	Box(
		modifier = modifier.aspectRatio(1f).clip(RoundedCornerShape(8.dp))
	) {
		Image(
			painter = painterResource(R.drawable.bg_checkerboard),
			contentDescription = null,
			modifier = Modifier.fillMaxWidth().aspectRatio(1f),
			contentScale = ContentScale.Crop
		)

		// The checkerboard above always draws. The animation and the selection mark appear only
		// when a file is given.
		if (file != null) {
			// Keyed on the file path, so tiles that share a path reuse one cached composition.
			val popState = rememberLottieComposition(
				LottieCompositionSpec.File(file.path),
				cacheKey = file.path
			)

			LottieAnimation(
				composition = popState.value,
				modifier = Modifier.fillMaxWidth().aspectRatio(1f)
					.combinedClickable(
						onLongClick = onSelect,
						onClick = { onClick(popState.value) }
					)
			)

			if (selected) {
				Image(
					painter = painterResource(R.drawable.ic_done),
					contentDescription = null,
					modifier = Modifier
						.align(Alignment.TopEnd)
						.size(32.dp)
						.padding(4.dp)
						.background(
							MaterialTheme.colorScheme.background.copy(alpha = 0.8f),
							RoundedCornerShape(4.dp)
						)
						.padding(2.dp)
				)
			}
		}
	}
}

@Composable
fun TutorialsSheet(cache: PlaybackComponent) {
	val context = LocalContext.current
	val coroutineScope = rememberCoroutineScope()
	val entryState = collectMappedAsState(
		AppSettings.tutorialSocial.flow(),
		AppSettings.tutorialSocial.initial()
	) { it }
	// Starts as an empty list and is replaced once the text has been loaded and parsed; with no
	// keys, this runs once per composition entry.
	val tutorials = produceState(emptyList<Tutorial>()) {
		value = buildTutorialSteps(context, loadRemoteText(context))
	}

	EditorScaffold(
		editor = cache,
		content = {
			TutorialList(
				coroutineScope,
				entryState,
				tutorials,
				context,
			)
		}
	)
}

@Composable
fun SocialSourceItem(
	tutorial: Tutorial,
	source: SocialSource,
	onSelect: (String) -> Unit,
) {
	val context = MaterialTheme.colorScheme.surface
	val resource = MaterialTheme.colorScheme.onSurface
	val warning = MaterialTheme.colorScheme.onSurfaceVariant

	// Uses the label for the requested source, else the first label in the map. With an empty map
	// the card is not clickable.
	val future = tutorial.labels[source]
		?: tutorial.labels.values.firstOrNull()
	val align = Modifier.fillMaxWidth()
		.clickable(
			enabled = future != null,
			onClick = { if (future != null) onSelect(future) },
		)

	Card(
		modifier = align,
		shape = RoundedCornerShape(12.dp),
		colors = CardDefaults.cardColors(containerColor = context),
		elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
	) {
		TutorialCardContent(tutorial, resource, warning)
	}
}

@Composable
fun AdRemovalBanner(editor: PlaybackComponent) {
	// Computed once when the banner enters composition, so later changes to activeFlow do not
	// change the premium flag here.
	val uiState = remember {
		val tokenSafe = EntitlementManager.activeFlow.value
		val token = SystemClock.elapsedRealtime()

		// Premium is true only when a stamp exists, its type is 3, it arrived at most 120000 ms
		// ago, it is within its TTL, its signature matches and the device hash matches. Every
		// other path gives false.
		val premium = if (tokenSafe != null) {
			val decoded = StampCodec.decode(tokenSafe.signature)
			val expected = decoded.mac
			if (decoded.type == 3) {
				// ttlSeconds is scaled to milliseconds to match elapsedRealtime. For example,
				// ttlSeconds 300 allows up to 300000 ms after issuedAt.
				val fresh = token - tokenSafe.receivedAt <= 120000L &&
					token - decoded.issuedAt <= decoded.ttlSeconds * 1000L
				val actual = StampCodec.sign(decoded)
				// A missing or different-length signature is rejected before any byte is compared.
				if (actual != null && actual.size == expected.size) {
					// Constant-time comparison of the signatures
					var diff = 0
					for (index in actual.indices) {
						diff = diff or (actual[index].toInt() xor expected[index].toInt())
					}
					// If the fingerprint call throws, the device counts as different.
					val sameDevice = runCatching { DeviceFingerprint.current() == decoded.deviceHash }
						.getOrDefault(false)
					diff == 0 && fresh && sameDevice
				} else {
					false
				}
			} else {
				false
			}
		} else {
			false
		}

		WatermarkUiState(
			removeDisplayCount = RemoteConfigProvider.get().getLong("wm_ads_remove_count").toInt(),
			watermarkAdsRewards = AppSettings.watermarkAdsRewards().initial().toInt(),
			isPremium = premium,
		)
	}

	val state = mapEditorState(editor, uiState) { it }
	val root = LocalRootComponent.current
	val scope = rememberCoroutineScope()

	// Crossfades the banner each time the mapped editor state produces a new value.
	AnimatedContent(
		targetState = state.value,
		transitionSpec = { fadeIn() togetherWith fadeOut() }
	) { target ->
		WatermarkBanner(target, root, scope, editor)
	}
}

/**
 * Returns the playback's selected clip when the selection state flags a clip. Otherwise it returns
 * the active target if it is a Clip, else null.
 */
fun selectedClip(editor: PlaybackComponent): Clip? {
	val isClipSelected = editor.timeline.selection.state.value.isClipSelected
	val activeTarget = editor.timeline.selection.state.value.getActiveTarget()

	if (isClipSelected) {
		return editor.playback.state.value.selectedClip
	}

	return activeTarget as? Clip
}

suspend fun loadRemoteText(context: Context): List<TutorialsPayloadItem> {
	// Only the cached text is trimmed, so whitespace alone counts as empty and triggers the
	// fallback.
	var text = withContext(Dispatchers.IO) { readCachedTutorials() }.trim()
	// Falls back to the bundled copy when nothing is cached
	if (text.isEmpty()) {
		text = withContext(Dispatchers.IO) { readBundledTutorials(context) }
	}
	// Parsing runs on the Default dispatcher, while both reads run on IO.
	return withContext(Dispatchers.Default) { parseTutorials(text) }
}

fun buildTutorialSteps(
	context: Context,
	items: List<TutorialsPayloadItem>,
): ArrayList<Tutorial> {
	val tutorialsPayload = ArrayList<Tutorial>(items.size)
	items.forEach { tutorialsPayloadItem ->
		val titleKey = "tutorial_${tutorialsPayloadItem.id}_title"
		val descKey = "tutorial_${tutorialsPayloadItem.id}_desc"

		val personal = DrawableLoader.string(context, titleKey)
			?: tutorialsPayloadItem.id
		val emptyValue = DrawableLoader.string(context, descKey)
			.orEmpty()

		// Drops links whose tag names no SocialSource constant and links with a blank label. If a
		// tag appears twice, toMap keeps the later label.
		val servings = tutorialsPayloadItem.links
			.mapNotNull { (tag, label) ->
				runCatching { SocialSource.valueOf(tag) }
					.getOrNull()
					?.takeIf { !label.isBlank() }
					?.let { enumPointer -> enumPointer to label }
			}
			.toMap()

		tutorialsPayload.add(
			Tutorial(
				tutorialsPayloadItem.id,
				personal,
				emptyValue,
				tutorialsPayloadItem.durationSec,
				servings,
			)
		)
	}

	// Order and size follow the input items, one Tutorial each.
	return tutorialsPayload
}
