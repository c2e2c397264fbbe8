@file:Suppress("UNCHECKED_CAST")

package components

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.base.BaseViewModel
import app.core.ValueConsumer
import app.support.MediaQueryHelpers

/**
 * A row of tabs, one per item, labelled by [label]; the selected tab is drawn bright, the others
 * dimmed. While [enabled], a tap on a tab calls [onSelect] with its item.
 */
@Composable
fun <T> ParameterTabs(
    modifier: Modifier,
    items: List<T>,
    selected: T,
    enabled: Boolean,
    label: (T) -> String,
    onSelect: (T) -> Unit,
) {
    Row(modifier) {
        items.forEach { item ->
            Text(
                text = label(item),
                modifier = Modifier.clickable(enabled = enabled) { onSelect(item) }.padding(horizontal = 12.dp, vertical = 8.dp),
                color = if (item == selected) Color.White else Color.White.copy(alpha = 0.5f),
            )
        }
    }
}

/**
 * A component's state read in composition; its one-off events go to [onEvent] for as long as the
 * caller stays composed.
 */
@Composable
fun <S> collectUiState(viewModel: BaseViewModel<S>, onEvent: (Any) -> Unit): State<S> {
    val state = viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { onEvent(it) }
    }
    return state
}

/**
 * The system media picker (MediaQueryHelpers.rememberFactory): the launcher the caller hands a
 * picker request to; the picked media go to [onResult].
 */
@Composable
fun rememberMediaLauncher(onResult: suspend (List<Uri>) -> Unit): ValueConsumer {
    val launcher = MediaQueryHelpers.rememberFactory(onResult as Function2<Any?, Any?, Any?>, currentComposer)
    return remember(launcher) {
        object : ValueConsumer() {
            override fun accept(value: Any?) {
                launcher.a(value)
            }
        }
    }
}
