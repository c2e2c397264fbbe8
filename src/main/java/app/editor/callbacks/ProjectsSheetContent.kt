/*
 * Renders one of two bottom-sheet bodies, picked by kind: a text-clip editor (kind 0) or the
 * projects/works list screen (any other kind). The constructor's viewModel and state are untyped
 * and are cast per branch, so a caller must pair kind 0 with an EditorPresenter and a TextClip,
 * and any other kind with a ProjectsPresenter and a State of ProjectsState; otherwise the cast
 * throws. The text branch creates its own TextEditViewModel, feeds its state into an input field,
 * a tab row and an animated parameter panel, and disposes it when leaving composition. The
 * projects branch stacks a grid, a header, empty-state messages, dialogs and an add button in one
 * Box, all driven by the shared State.
 */
package app.editor.callbacks

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvavia.app.R
import com.lanvavia.editor.sheets.volume.TextEditComponent
import components.ParameterTabs
import components.collectUiState
import components.rememberMediaLauncher
import dialogs.ConfirmationDialog
import editor.EditorPresenter
import projects.PaywallPrompt
import projects.ProjectsGrid
import app.projects.ProjectsState as ProjectsUiState
import app.projects.ProjectsPresenter as ProjectsViewModel
import textedit.TextEditViewModel
import textedit.TextParametersPanel
import theme.BottomBarHeight
import theme.ProAccent
import app.timeline2.TextClip
import app.base.BaseViewModel

/**
 * Composable content shared by the text edit bottom sheet (kind 0) and the projects screen (any other kind).
 */
class ProjectsSheetContent(
    private val isProjectsTab: Boolean,
    private val viewModel: BaseViewModel<*>,
    private val state: Any,
    private val kind: Int,
) {
    /**
     * Every call reads the constructor fields, and each branch calls only composables, so the
     * chosen branch decides which remembered values and effects exist for this call site.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // Only the value 0 selects the text editor; every other integer, including negatives,
        // falls through to the projects screen.
        when (kind) {
            0 -> {
                // Both casts run on every recomposition and fail with ClassCastException if the
                // caller's pairing does not match kind 0.
                val presenter = viewModel as EditorPresenter
                val clip = state as TextClip
                // remember has no keys, so the view model is built once per entry into composition
                // with the first clip and presenter; later changes to state do not rebuild it.
                val textEditViewModel = remember { TextEditViewModel(presenter, clip) }
                // Keyed on Unit, the effect runs once; onDispose releases the view model when this
                // branch leaves composition, matching the remember lifetime above.
                DisposableEffect(Unit) {
                    onDispose { textEditViewModel.dispose() }
                }
                // The returned holder is read through .value below, so every read of clip or
                // parameters recomposes when the view model emits a new state.
                val uiState = collectUiState(textEditViewModel) {}
                val keyboardController = LocalSoftwareKeyboardController.current
                val focusRequester = remember { FocusRequester() }
                val focusManager = LocalFocusManager.current
                // Written by the input's keyboard callback and read by the Box below to reserve
                // space under the panel while the keyboard is open.
                val isKeyboardVisible = remember { mutableStateOf(false) }
                TextEditInput(
                    textEditViewModel,
                    uiState.value.clip,
                    focusRequester,
                    { isKeyboardVisible.value = it },
                    { textEditViewModel.onDone() },
                )
                // Copied into a local so the effect captures a plain Boolean; focus, and with it
                // the keyboard, is requested on first composition only when isProjectsTab is true.
                val requestFocus = isProjectsTab
                LaunchedEffect(Unit) {
                    if (requestFocus) {
                        focusRequester.requestFocus()
                    }
                }
                val scrollState = rememberScrollState()
                // The tab row scrolls horizontally, so it can hold every TextParameters entry even
                // when their labels exceed the sheet width.
                ParameterTabs(
                    modifier =
                        Modifier
                            .horizontalScroll(scrollState)
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 8.dp),
                    items = TextEditComponent.TextParameters.entries,
                    selected = uiState.value.parameters,
                    enabled = true,
                    label = { it.name },
                    onSelect = { parameters ->
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        textEditViewModel.selectParameters(parameters)
                    },
                )
                // Box children overlap, so the Spacer does not push the panel down; it only makes
                // the Box at least as tall as the keyboard inset, keeping the sheet from
                // collapsing behind the keyboard.
                Box(Modifier.fillMaxWidth()) {
                    if (isKeyboardVisible.value) {
                        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.ime))
                    }
                    // When parameters changes, the old panel animates out and the one for the new
                    // selection animates in; each panel reads the latest clip from uiState.
                    AnimatedContent(uiState.value.parameters, label = "") { parameters ->
                        TextParametersPanel(parameters, textEditViewModel, uiState.value.clip)
                    }
                }
            }
            else -> {
                // As in the text branch, these casts assume the caller passed a ProjectsPresenter
                // and a State of ProjectsState with a non-zero kind.
                val projectsViewModel = viewModel as ProjectsViewModel
                val uiState = state as State<ProjectsUiState>
                // Children are drawn in order, so the header, empty messages, dialogs and add
                // button all paint over the grid.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background, RectangleShape),
                ) {
                    // Bottom padding equal to BottomBarHeight keeps the last grid row clear of the
                    // app's bottom bar.
                    ProjectsGrid(
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = BottomBarHeight),
                        uiState.value,
                        isProjectsTab,
                        projectsViewModel,
                    )
                    // Drawn after the grid and aligned to the top, this 56dp bar with its shadow
                    // overlays the grid's first rows rather than pushing them down.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter)
                            .height(56.dp)
                            .shadow(8.dp)
                            .background(MaterialTheme.colorScheme.background, RectangleShape)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        val worksTitle = stringResource(R.string.works)
                        val projectsTitle = stringResource(R.string.projects)
                        // The tab title keeps the Text's SemiBold style, and the pushed span turns
                        // the count dimmer and normal weight; for three projects the result is the
                        // projects title followed by a light " (3)".
                        val headerText =
                            buildAnnotatedString {
                                append(if (isProjectsTab) projectsTitle else worksTitle)
                                pushStyle(
                                    SpanStyle(
                                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                        fontWeight = FontWeight.Normal,
                                    ),
                                )
                                // The count follows the visible tab: projects when isProjectsTab
                                // is true, otherwise works.
                                val items = if (isProjectsTab) uiState.value.projects else uiState.value.works
                                append(" (${items.size})")
                            }
                        Text(
                            text = headerText,
                            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 1.sp,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // With weight 1f on both the title and this Box, the row is split evenly
                        // and the star sits at the right edge of the second half.
                        if (uiState.value.showProButton) {
                            Box(Modifier.weight(1f).align(Alignment.CenterVertically)) {
                                Image(
                                    painter = painterResource(R.drawable.ic_pro_star),
                                    contentDescription = stringResource(R.string.pro),
                                    modifier =
                                        Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(bottom = 2.dp)
                                            .size(32.dp)
                                            .clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = ripple(bounded = false, radius = 24.dp, color = ProAccent),
                                                onClick = { projectsViewModel.onProClick() },
                                            ),
                                )
                            }
                        }
                    }
                    // Each empty-state message only shows for its own tab, so an empty works list
                    // does not show a message on the projects tab, and the reverse.
                    if (uiState.value.projects.isEmpty() && isProjectsTab) {
                        Column(
                            Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = stringResource(R.string.projects_empty_title),
                                color = Color.White.copy(alpha = 0.9f),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                            )
                            // Only " + " gets the brighter, larger, bold span; pop() closes it, so
                            // the suffix goes back to the Text's dimmer 16sp style.
                            val bodyText =
                                buildAnnotatedString {
                                    append(stringResource(R.string.projects_empty_subtitle_prefix))
                                    pushStyle(
                                        SpanStyle(
                                            color = Color.White.copy(alpha = 0.9f),
                                            fontSize = 18.sp,
                                            fontWeight = FontWeight.SemiBold,
                                        ),
                                    )
                                    append(" + ")
                                    pop()
                                    append(stringResource(R.string.projects_empty_subtitle_suffix))
                                }
                            Text(
                                text = bodyText,
                                modifier = Modifier.padding(top = 16.dp),
                                color = Color.White.copy(alpha = 0.6f),
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                    // Mirrors the projects empty state, with a plain subtitle that has no styled
                    // segment.
                    if (uiState.value.works.isEmpty() && !isProjectsTab) {
                        Column(
                            Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = stringResource(R.string.works_empty_title),
                                color = Color.White.copy(alpha = 0.9f),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                            )
                            Text(
                                text = stringResource(R.string.works_empty_subtitle),
                                modifier = Modifier.padding(top = 16.dp),
                                color = Color.White.copy(alpha = 0.6f),
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                    // Any non-null migration value shows the dialog; confirm and dismiss both go
                    // to the presenter, which is expected to clear migration so the dialog goes
                    // away.
                    if (uiState.value.migration != null) {
                        val migrationTitle = stringResource(R.string.project_migration_title)
                        val migrationMessage = stringResource(R.string.project_migration_message)
                        val updateLabel = stringResource(R.string.update)
                        ConfirmationDialog(
                            migrationTitle,
                            migrationMessage,
                            updateLabel,
                            { projectsViewModel.onMigrationConfirm() },
                            { projectsViewModel.onMigrationDismiss() },
                        )
                    }
                    // The prompt stays visible for as long as showPaywall is true in the shared
                    // state.
                    if (uiState.value.showPaywall) {
                        PaywallPrompt()
                    }
                    // Registered before the tab check, so the picker exists on both tabs, and its
                    // result always goes to onMediaPicked whoever starts it.
                    val launcher = rememberMediaLauncher { result -> projectsViewModel.onMediaPicked(result) }
                    if (isProjectsTab) {
                        // Modifier order matters: the outer padding lifts the button 16dp above
                        // the bottom bar, the white circle and click ripple then cover the icon
                        // together with the inner 12dp padding, which makes the touch target
                        // larger than the icon.
                        Image(
                            painter = painterResource(R.drawable.ic_add),
                            contentDescription = stringResource(R.string.add_project),
                            colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.9f)),
                            modifier =
                                Modifier
                                    .padding(end = 16.dp, bottom = 16.dp + BottomBarHeight)
                                    .background(Color.White, CircleShape)
                                    .align(Alignment.BottomEnd)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(bounded = false, radius = 48.dp, color = Color.Black),
                                        onClick = { projectsViewModel.onAddProjectClick(launcher) },
                                    )
                                    .padding(12.dp),
                        )
                    }
                }
            }
        }
    }
}
