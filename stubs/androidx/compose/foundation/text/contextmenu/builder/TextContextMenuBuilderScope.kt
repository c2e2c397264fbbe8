// Stand-in for Compose foundation's TextContextMenuBuilderScope: the list a text selection's
// context menu is built into (items and separators, in order). `items` is the list the decompiled
// callers add to.
package androidx.compose.foundation.text.contextmenu.builder

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

class TextContextMenuBuilderScope {
    @JvmField
    val items: MutableList<Any> = ArrayList()

    fun item(key: Any, label: String, leadingIcon: Int = 0, onClick: TextContextMenuSession.() -> Unit) {
        items.add(TextContextMenuItem(key, label, leadingIcon, onClick))
    }

    fun separator() {
        items.add(TextContextMenuSeparator)
    }
}
