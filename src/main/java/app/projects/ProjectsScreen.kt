/*
 * Builds the Compose UI for the projects and works lists and the small dialogs and actions around
 * them. MediaItemCard draws a card with a thumbnail, name, duration and optional size. ProjectItem
 * and WorkItem feed that card their own data, a size they look up in the background, and their
 * menu actions. ProjectOrWorkGrid chooses which list of the snapshot to show in a staggered grid.
 * Each item owns a MutableState for its menu: the card sets it from the overflow icon and clears
 * it when the menu is dismissed. Other helpers cover renaming, a blocking progress dialog, an
 * export sheet that turns presenter messages into snackbars, and sharing a project as a zip
 * through FileProvider.
 */
package app.projects

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.content.FileProvider
import app.editor.callbacks.MixedActionHandler
import app.playback.ActionHandler
import app.project.Project
import app.project.ProjectStorage
import app.project.Work
import app.projects.ProjectsPresenter as RenderOverrides
import app.projects.ProjectsState as CacheSnapshot
import app.slider.ComposeWidgets
import app.support.RememberHelpers
import app.tracking.ScreenTracker
import coil.compose.AsyncImage
import com.lanvavia.app.R
import java.io.File
import java.text.DateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Created once, when the file's class loads, with the default locale at that moment. It formats
 * the medium date and short time that WorkItem uses as a card name.
 */
val dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)

/**
 * Renders one thumbnail card for either list. The card reloads its image when the content behind
 * the URI reports a change, and shows the caller's action lambda inside a dropdown. That dropdown
 * opens and closes through the isSelected state the caller passes in.
 */
@Composable
fun MediaItemCard(
    name: String,
    durationMs: Long,
    image: Uri,
    sizeBytes: Long?,
    aspectRatio: Float,
    onClick: () -> Unit,
    isSelected: MutableState<Boolean> = remember { mutableStateOf(false) },
    action: @Composable ColumnScope.() -> Unit
) {
    val context = LocalContext.current
    // Each increment becomes a new target state for AnimatedContent. The old image then fades out
    // while a freshly composed AsyncImage fades in.
    var reloadKey by remember { mutableIntStateOf(0) }

    // Bump the key whenever the content behind the image changes so the preview is reloaded
    DisposableEffect(image) {
        // The Handler is bound to the main looper, so onChange runs on the main thread where this
        // Compose state is written.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                reloadKey++
            }
        }
        // With notifyForDescendants set to false, only changes reported for this exact URI trigger
        // onChange; changes to paths below it do not.
        context.contentResolver.registerContentObserver(image, false, observer)
        // The effect is keyed on image, so a new URI unregisters the old observer before it
        // registers the next one. Leaving composition also unregisters the observer.
        onDispose {
            context.contentResolver.unregisterContentObserver(observer)
        }
    }
    // The aspectRatio modifier needs a value above zero. A value of 0f, or NaN from a 0/0
    // division, fails this test and gives a square 1f card.
    val ratio = if (aspectRatio > 0f) aspectRatio else 1f

    // The order of the modifiers sets the frame: shadow and border sit on the outer 8dp shape.
    // After that, a 2dp inset is clipped to 6dp so the image fits inside the border, and the click
    // ripple stays within that inner shape.
    Box(
        modifier = Modifier
            .shadow(8.dp, RoundedCornerShape(8.dp))
            .background(Color.Black)
            .border(2.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(2.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable {
                onClick()
            }
    ) {
        AnimatedContent(
            targetState = reloadKey,
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) {
            AsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio),
                contentScale = ContentScale.Crop
            )
        }

        // A 72dp scrim fades from 70% background alpha to transparent, so the white name stays
        // readable over bright thumbnails.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .height(72.dp)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colorScheme.background.copy(alpha = 0.7f),
                            MaterialTheme.colorScheme.background.copy(alpha = 0f)
                        )
                    )
                )
        )
        // This is the mirror scrim at the bottom, behind the duration and size row.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .height(72.dp)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colorScheme.background.copy(alpha = 0f),
                            MaterialTheme.colorScheme.background.copy(alpha = 0.7f)
                        )
                    )
                )
        )

        // The extra 32dp of end padding keeps up to four lines of the name clear of the overflow
        // icon at TopEnd.
        Text(
            text = name,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(horizontal = 10.dp, vertical = 8.dp)
                .padding(end = 32.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            maxLines = 4
        )

        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
        ) {
            // An unbounded white ripple on the icon. A tap sets isSelected, which the DropdownMenu
            // below reads as its expanded flag.
            Image(
                painter = painterResource(R.drawable.ic_more_vert),
                contentDescription = stringResource(R.string.more),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, color = Color.White),
                        onClick = { isSelected.value = true }
                    )
                    .padding(4.dp)
            )
            // Dismissing the menu clears the shared state. Menu entries come from the caller
            // through action, which runs in the menu's ColumnScope.
            DropdownMenu(
                expanded = isSelected.value,
                onDismissRequest = { isSelected.value = false },
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = RoundedCornerShape(12.dp),
                containerColor = MaterialTheme.colorScheme.surface,
                shadowElevation = 8.dp
            ) {
                action()
            }
        }

        // Each text takes weight 1f, so with a size present they split the width in half, one
        // aligned to each side. When sizeBytes is null, the duration alone fills the row.
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // formatDuration receives durationMs multiplied by 1000, so a value of 2500 here is
            // passed as 2500000.
            Text(
                text = formatDuration(durationMs * 1000),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.Start),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Clip,
                maxLines = 2
            )

            // Size stays hidden while the caller's background lookup still reports null, and
            // appears on the recomposition after the lookup returns.
            sizeBytes?.let {
                Text(
                    text = formatBytes(true, it),
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.End),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Clip,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * Shows either works.projects or works.works as a staggered grid with two columns in portrait and
 * three in any other orientation.
 */
@Composable
fun ProjectOrWorkGrid(
    modifier: Modifier,
    works: CacheSnapshot,
    isProjectsTab: Boolean,
    state: RenderOverrides,
) {
    // The grid state is remembered before the branch, so the same state object, with its scroll
    // position, is reused when the tab flips.
    val gridState = rememberLazyStaggeredGridState()
    val configuration = LocalConfiguration.current
    val columns =
        StaggeredGridCells.Fixed(if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 3)

    if (isProjectsTab) {
        // Reports the screen name to ScreenTracker each time this branch composes.
        ScreenTracker.Track("projects")
        LazyVerticalStaggeredGrid(
            columns = columns,
            modifier = modifier,
            state = gridState,
            contentPadding = PaddingValues(top = 72.dp, bottom = 72.dp),
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are placed by position without keys, so an item's remembered state follows its
            // slot rather than its project.
            items(works.projects) { project ->
                ProjectItem(state, project)
            }
        }
    } else {
        ScreenTracker.Track("works")
        LazyVerticalStaggeredGrid(
            columns = columns,
            modifier = modifier,
            state = gridState,
            contentPadding = PaddingValues(top = 72.dp, bottom = 72.dp),
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(works.works) { work ->
                WorkItem(work)
            }
        }
    }
}

/**
 * A spinner inside a dialog whose dismiss request does nothing, so back presses and outside taps
 * leave it open while it is shown.
 */
@Composable
fun ProjectsFab() {
    Dialog(onDismissRequest = { }) {
        CircularProgressIndicator()
    }
}

/**
 * Binds one project to a card. The card's menu state is showExportDialog, and the menu actions
 * come from ActionHandler, which also receives the second flag that opens the rename dialog.
 */
@Composable
fun ProjectItem(
    state: RenderOverrides,
    project: Project,
) {
    val coroutineScope = rememberCoroutineScope()
    val showExportDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // While this flag is set, RenameDialog is shown for the project's current name.
    if (showDeleteDialog.value) {
        RenameDialog(
            project.name,
            {
                showDeleteDialog.value = false
            }) { newName ->
            coroutineScope.launch { ProjectStorage.rename(project, newName) }
            // The flag is cleared right after launching, so the dialog closes before
            // ProjectStorage.rename completes.
            showDeleteDialog.value = false
        }
    }

    // The ratio uses the y of the project's properties aspect when both are present, and falls
    // back to originalAspectRatio otherwise.
    val ratio = (project.properties?.aspect)?.y ?: project.originalAspectRatio
    val durationMs = project.durationMs
    // produceState has no keys, so the size is read on the IO dispatcher once per composition of
    // this item. It remains null until that read finishes.
    val fileSize = produceState<Long?>(initialValue = null) {
        value = withContext(Dispatchers.IO) { ProjectStorage.size(project) }
    }
    // The thumbnail URI is built from thumbnailPath and rebuilt only when the project id changes.
    val path = remember(project.id) { Uri.fromFile(File(project.thumbnailPath)) }
    MediaItemCard(
        name = project.name,
        durationMs = durationMs,
        image = path,
        sizeBytes = fileSize.value,
        aspectRatio = ratio,
        onClick = {
            state.onProjectClick(project)
        },
        isSelected = showExportDialog,
        action = {
            ActionHandler(coroutineScope, state, project, showExportDialog, showDeleteDialog)
        })
}

/**
 * Hosts MixedActionHandler inside a snackbar container and shows each message the presenter emits.
 */
@Composable
fun ExportSheet(state: RenderOverrides, showExport: Boolean) {
    val context = LocalContext.current
    // The export flag starts as false and is obtained through RememberHelpers with state passed
    // in.
    val exportState = RememberHelpers.rememberMutableState(state) { false }
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect is keyed on state, so a new presenter restarts collection. Messages are string
    // resource ids, and because showSnackbar suspends until dismissal they are shown one after
    // another.
    LaunchedEffect(state) {
        state.messages.collect { message ->
            snackbarHostState.showSnackbar(context.getString(message))
        }
    }
    ComposeWidgets.SnackbarContainer(snackbarHostState) {
        MixedActionHandler(showExport, state, exportState)
    }
}

/**
 * Holds the editable name and its trimmed form and hands both to RenameDialogContent along with
 * the callbacks.
 */
@Composable
fun RenameDialog(
    currentName: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // Keyed on currentName, so a different incoming name resets the field.
    val text = remember(currentName) { mutableStateOf(currentName) }
    // Recreated whenever the text changes; for example, "  Clip 2 " becomes "Clip 2".
    val trimmed = remember(text.value) { mutableStateOf(text.value.trim()) }

    Dialog(onDismissRequest = onDismiss) {
        RenameDialogContent(text, trimmed, onDismiss, onConfirm)
    }
}

@Composable
fun WorkItem(
    work: Work,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val optionOpen = remember { mutableStateOf(false) }
    // The stored URI string is parsed once per work id.
    val videoUri = remember(work.id) { Uri.parse(work.videoUri) }
    val fileSize = produceState<Long?>(initialValue = null) {
        // The size comes from the URI's path read as a local file. A null path leaves it null, and
        // a path with no file yields 0 from File.length.
        value = withContext(Dispatchers.IO) { videoUri.path?.let { File(it).length() } }
    }
    // Works are named by their formatted creation time. Their ratio is width over height in
    // floating point, so 1080 by 1920 gives 0.5625 rather than an integer 0.
    MediaItemCard(
        name = dateFormat.format(work.createAt),
        durationMs = work.durationMs,
        image = videoUri,
        sizeBytes = fileSize.value,
        aspectRatio = work.width.toFloat() / work.height,
        onClick = {
            ShareItem(work, context)
        },
        isSelected = optionOpen,
        action = {
            ActionHandler(work, context, coroutineScope, optionOpen)
        }
    )
}

/**
 * Builds the project's zip on the IO dispatcher, then sends it with ACTION_SEND as
 * application/zip. The authority must match the one the FileProvider is registered under, or
 * getUriForFile throws.
 */
suspend fun shareZip(context: Context, projectDir: Project) {
    val path: File = withContext(Dispatchers.IO) { ProjectStorage.exportZip(projectDir) }
    val authority = "com.lanvavia.app.provider"
    val contentUri = FileProvider.getUriForFile(context, authority, path)
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "application/zip"
        putExtra(Intent.EXTRA_STREAM, contentUri)
        // The read grant lets the receiving app open the content URI without storage permission.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // The intent is started directly without a chooser, so the system resolves which app receives
    // it.
    context.startActivity(shareIntent)
}

/** A loading spinner, in the form OverlayToolbar calls it (changed flags, then the composer). */
fun LoadingIndicator(changed: Int, composer: androidx.compose.runtime.Composer) =
    app.core.composeInto(composer) { CircularProgressIndicator() }
