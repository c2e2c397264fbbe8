package androidx.compose.material3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import colorpicker.ColorSwatchItem
import colorpicker.ToggleItemButton
import kotlinx.coroutines.CoroutineScope
import settings.CachedPreference

/**
 * The saved colours row's content (ColorSliderKt.ColorSlider's LazyRow): the add / delete button
 * (ToggleItemButton: adds [indicator], the colour in use, or deletes the selected colours while
 * [hasSelection]), then one swatch a saved colour (ColorSwatchItem: a tap picks it with
 * [onSelect], a long press selects it).
 */
class o2_2(
    private val indicator: Int?,
    private val hasSelection: Boolean,
    private val items: State<*>,
    private val scope: CoroutineScope,
    private val store: CachedPreference<*, *>,
    private val selected: MutableState<Any?>,
    private val onSelect: (Any?) -> Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        val list = receiver as LazyListScope
        val colors = items.value as List<Int>
        list.item {
            ToggleItemButton(scope, indicator, store, selected, items as State<Any?>, hasSelection)(this)
        }
        list.items(colors.size) { index ->
            ColorSwatchItem(colors, hasSelection, { onSelect(it) }, selected)(this, index)
        }
    }
}
