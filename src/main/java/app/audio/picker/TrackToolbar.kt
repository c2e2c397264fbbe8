/*
 * Builds the tracking toolbar as six buttons: split, delete, filter, connect, edit and clear. Each
 * button is enabled from one TrackingToolsState that rememberToolbarState selects from the
 * PlaybackComponent, starting from defaultState. Every button is disabled while analyzing or
 * loading, and all but connect also need one more flag: inWindow, split or clear. Click handlers
 * are built through remember, so recomposition reuses them until their keys change. Each handler
 * gets the viewModel and a numeric code, and the connect handler also gets the state object.
 */
package app.audio.picker

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.editor.screen.PlaybackAction as StateActionFactory
import app.editor.screen.ValueSelector as ToolbarContentLambda
import androidx.compose.ui.res.stringResource as localizedString
import app.ui.select
import app.audio.picker.EditingActionLambda as ActionFactory
import com.lanvavia.app.R
import com.lanvavia.root.Analytics
import editor.state.PlaybackComponent

/**
 * Initial state handed to select: with every boolean false, only connect can render enabled until
 * real state arrives.
 */
val defaultState = TrackingToolsState(false, false, null, false, false, false, false, false)

val toolbarSource = Analytics.Source.TOOLBAR_TRACKING

@Composable
fun TrackToolbarContent(viewModel: PlaybackComponent) {
  val state = rememberToolbarState(viewModel)
  val splitStr = localizedString(R.string.split)
  // Split additionally requires inWindow, while delete, filter and edit require split instead.
  val splitEnabled = !state.value.analyzing && !state.value.loading && state.value.inWindow
  // The numeric code picks the action, and the handler is rebuilt only when viewModel changes.
  val onSplitClick = remember(viewModel) { ActionFactory(viewModel, 17) }
  addAudioButton(
      icon = R.drawable.ic_split,
      text = splitStr,
      action = Analytics.Action.SPLIT,
      source = toolbarSource,
      enabled = splitEnabled,
      onClick = onSplitClick,
  )
  val deleteStr = localizedString(R.string.delete)
  val deleteEnabled = !state.value.analyzing && !state.value.loading && state.value.split
  val onDeleteClick = remember(viewModel) { ActionFactory(viewModel, 18) }
  addAudioButton(
      icon = R.drawable.ic_delete,
      text = deleteStr,
      action = Analytics.Action.DELETE,
      source = toolbarSource,
      enabled = deleteEnabled,
      onClick = onDeleteClick,
  )
  val filterStr = localizedString(R.string.filter_motion_short)
  val filterEnabled = !state.value.analyzing && !state.value.loading && state.value.split
  val onFilterClick = remember(viewModel) { ActionFactory(viewModel, 19) }
  addAudioButton(
      modifier = Modifier,
      icon = R.drawable.ic_gesture,
      text = filterStr,
      action = Analytics.Action.FILTER,
      source = toolbarSource,
      enabled = filterEnabled,
      onClick = onFilterClick,
  )
  val convertStr = localizedString(R.string.connect)
  val convertEnabled = !state.value.analyzing && !state.value.loading
  // Connect stays clickable whenever idle, but it is also dimmed to half alpha while expand is
  // non-null, so it looks inactive without being disabled.
  val convertColor = if (state.value.analyzing || state.value.loading || state.value.expand != null) {
    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
  } else {
    MaterialTheme.colorScheme.onSurface
  }
  // Keyed on state as well as viewModel, because this action receives the state object itself.
  val onConvertClick = remember(viewModel, state) { StateActionFactory(viewModel, state, 5) }
  addAudioButton(
      icon = R.drawable.ic_connect,
      text = convertStr,
      action = Analytics.Action.CONNECT,
      source = toolbarSource,
      enabled = convertEnabled,
      color = convertColor,
      onClick = onConvertClick,
  )
  val bgRemovalStr = localizedString(R.string.edit_motion_short)
  val bgRemovalEnabled = !state.value.analyzing && !state.value.loading && state.value.split
  val onBgRemovalClick = remember(viewModel) { ActionFactory(viewModel, 20) }
  addAudioButton(
      modifier = Modifier,
      icon = R.drawable.ic_edit_track,
      text = bgRemovalStr,
      action = Analytics.Action.EDIT,
      source = toolbarSource,
      enabled = bgRemovalEnabled,
      onClick = onBgRemovalClick,
  )
  val clearStr = localizedString(R.string.clear)
  val clearEnabled = !state.value.analyzing && !state.value.loading && state.value.clear
  val onClearClick = remember(viewModel) { ActionFactory(viewModel, 21) }
  addAudioButton(
      modifier = Modifier,
      icon = R.drawable.ic_clear,
      text = clearStr,
      action = Analytics.Action.CLEAR,
      source = toolbarSource,
      enabled = clearEnabled,
      onClick = onClearClick,
  )
}

@Composable
fun rememberToolbarState(viewModel: PlaybackComponent): MutableState<TrackingToolsState> {
  // The provider is remembered so that select sees the same instance on every recomposition.
  val provider = remember { ToolbarContentLambda(17) }
  return select(viewModel, defaultState, provider)
}
