package app.editor.callbacks

import androidx.compose.runtime.Composer

/**
 * The colour field's format menu content (EditorSheetContent branch 5, kind 1, over the colour and
 * the menu's expanded state). No file holds what it lists: it emits nothing.
 */
class f_2(@JvmField val kind: Int, @JvmField val colorState: Any?, @JvmField val expanded: Any?) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = Unit
}
