package app.editor.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvavia.editor.text.FontCategory
import com.lanvavia.editor.text.LanvaviaFont

/**
 * The font rows the text editor shows (MixedActionHandler kind 0, ComposeActionAdapter kind 0,
 * SpeedSheetContent): each shows a font's family name; a tap picks the font.
 */
object FontItem {
    /** One font's row. */
    @JvmStatic
    @Composable
    fun fontRow(modifier: Modifier, font: LanvaviaFont, onSelect: (LanvaviaFont) -> Unit) {
        Row(modifier.fillMaxWidth().clickable { onSelect(font) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(font.familyName)
        }
    }

    /** One font in a list, in the primary colour while [selected]. */
    @JvmStatic
    @Composable
    fun fontItem(font: LanvaviaFont, selected: Boolean, onSelect: (LanvaviaFont) -> Unit) {
        Text(
            font.familyName,
            Modifier.fillMaxWidth().clickable { onSelect(font) }.padding(horizontal = 16.dp, vertical = 12.dp),
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
    }

    /** One category of the font list (FontListItems kind 1): its label, then its fonts. */
    @JvmStatic
    @Composable
    fun fontCategory(fonts: List<LanvaviaFont>, category: FontCategory, selected: LanvaviaFont?, onSelect: (LanvaviaFont) -> Unit) {
        Column {
            Text(category.label, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.onSurface)
            fonts.forEach { font -> fontItem(font, font === selected, onSelect) }
        }
    }

    /**
     * The text style's font list (the text sheet's FONT tab): the search field (FontSearchContent
     * kind 0), then one row a font of LanvaviaFont whose family name holds the query; a tap gives
     * the text layer that font. LanvaviaFont has no constants (no file names the fonts), so the
     * list is empty.
     */
    @JvmStatic
    @Composable
    fun FontPicker(modifier: Modifier, font: LanvaviaFont?, onFontChange: (LanvaviaFont) -> Unit) {
        val query = remember { mutableStateOf("") }
        val focused = remember { mutableStateOf(false) }
        val fonts = LanvaviaFont.values().filter { it.familyName.contains(query.value, ignoreCase = true) }
        LazyColumn(modifier) {
            d0.g_2.n(this, null, ComposableLambda(FontSearchContent(0, query, focused), true, -1906389386), 3)
            items(fonts) { item -> fontItem(item, item === font, onFontChange) }
        }
    }
}

/** The font list (EditorSheetContent branch 0), for callers that pass the composer. */
object FontPickerKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FontPicker(fonts: List<*>, modifier: Modifier?, selected: LanvaviaFont?, onFontSelected: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        val list: @Composable () -> Unit = {
            LazyColumn(modifier ?: Modifier) {
                items(fonts as List<LanvaviaFont>) { font ->
                    FontItem.fontItem(font, font == selected) { onFontSelected(it) }
                }
            }
        }
        (list as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
