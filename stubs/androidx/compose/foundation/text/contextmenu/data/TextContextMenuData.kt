// Stand-in for Compose foundation's text context menu data (TextContextMenuSession,
// TextContextMenuSeparator, TextContextMenuItem and the process-text item key): what a text
// selection's menu builder collects. The node tree shows no context menu, so the items are only
// kept.
package androidx.compose.foundation.text.contextmenu.data

interface TextContextMenuSession {
    fun close()
}

object TextContextMenuSeparator

class TextContextMenuItem(
    val key: Any,
    val label: String,
    val leadingIcon: Int,
    val onClick: TextContextMenuSession.() -> Unit,
)

/** The key of a PROCESS_TEXT handler's item: its index in the handler query. */
data class ProcessTextKey(val id: Int)
