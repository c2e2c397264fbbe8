@file:JvmName("EmptyStateCardKt")

package app.editor.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A card for an empty list: its [title] over its [message]; a tap on it runs [onClick]. */
@Composable
fun EmptyStateCard(modifier: Modifier, title: String, message: String, onClick: () -> Unit) {
    Column(modifier.clickable { onClick() }.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(message, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
