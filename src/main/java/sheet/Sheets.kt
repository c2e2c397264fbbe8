package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Screen bodies shown as a sheet of cards. */
object Sheets {
    /** The [content] filling the screen, one card under another. */
    @Composable
    fun cardSheet(content: @Composable ColumnScope.() -> Unit) {
        Column(Modifier.fillMaxSize(), content = content)
    }
}
