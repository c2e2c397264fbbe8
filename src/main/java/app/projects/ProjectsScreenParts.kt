package app.projects

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldNode
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.project.Work
import app.support.FormatUtils
import com.lanvavia.app.R
import share.WorkClickAction

/**
 * The rename dialog's body: the title, the name field editing [text], and the dismiss and rename
 * buttons; rename hands on the [trimmed] name and is enabled only while it is not empty.
 */
@Composable
fun RenameDialogContent(
    text: MutableState<String>,
    trimmed: MutableState<String>,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    Column(
        Modifier
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        Text(
            stringResource(R.string.rename_project),
            modifier = Modifier.padding(bottom = 16.dp),
            fontSize = 20.sp,
        )
        OutlinedTextFieldNode(text.value, { text.value = it }, Modifier.fillMaxWidth().padding(bottom = 16.dp), false, ProjectActions.nameLabel)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss, modifier = Modifier.padding(end = 16.dp)) {
                ProjectActions.dismissLabel.invoke(currentComposer, 0)
            }
            TextButton(onClick = { onConfirm(trimmed.value) }, enabled = trimmed.value.isNotEmpty()) {
                ProjectActions.renameLabel.invoke(currentComposer, 0)
            }
        }
    }
}

/** A tap on a work: opens its video in a viewer, or shares it when none can (WorkClickAction). */
fun ShareItem(work: Work, context: Context) {
    WorkClickAction(work, context, 1).invoke()
}

/** FormatUtils' duration (microseconds) and size texts under the names the cards call. */
fun formatDuration(us: Long): String = FormatUtils.formatDuration(us)

fun formatBytes(siUnits: Boolean, bytes: Long): String = FormatUtils.formatio(siUnits, bytes)
