package app.editor.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import app.timeline2.TextClip
import textedit.TextEditController

/** The text sheet's input row under the name ProjectsSheetContent calls it (textInputRow). */
@Composable
fun TextEditInput(
    controller: TextEditController,
    clip: TextClip,
    focusRequester: FocusRequester,
    onFocusChanged: (Boolean) -> Unit,
    onDone: () -> Unit,
) = textInputRow(controller, clip, focusRequester, onFocusChanged, onDone)
