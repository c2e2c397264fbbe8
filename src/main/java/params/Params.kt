package params

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import colorpicker.ColorSliderKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A property row: its title and a switch showing [checked]; a toggle reports the new state. */
@Composable
fun SwitchParam(modifier: Modifier, title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier) {
        Text(title)
        Switch(checked, onCheckedChange)
    }
}

/**
 * A property row: its title and a swatch of [color] (an ARGB int), then the saved colours
 * (ColorSliderKt.ColorSlider, its padding defaulted): a tap on one reports it. A tap on the title
 * row opens the full colour picker under it (colorpicker's ColorPicker: saturation / value box,
 * hue and alpha, hex and component fields), whose changes are reported too; the saved colours'
 * add button then saves the colour in use. Another tap closes the picker.
 */
@Composable
fun ColorParam(modifier: Modifier, title: String, color: Int, onColorChange: (Int) -> Unit) {
    val pickerOpen = remember { mutableStateOf(false) }
    Column(modifier) {
        Row(Modifier.clickable { pickerOpen.value = !pickerOpen.value }) {
            Text(title)
            Box(Modifier.size(24.dp).background(Color(color)))
        }
        if (pickerOpen.value) {
            colorpicker.ColorPicker(Color(color), { onColorChange(it.toArgb()) }, Modifier)
        }
        ColorSliderKt.ColorSlider(Modifier, color, 0f, { onColorChange(it as Int) }, currentComposer, 0, 4)
    }
}

/** A property row: its title and one button an entry, labelled by [labelOf]; a tap reports the entry. */
@Composable
fun <T> EnumParam(modifier: Modifier, title: String, entries: List<T>, selected: T, labelOf: (T) -> String, onSelect: (T) -> Unit) {
    Column(modifier) {
        Text(title)
        Row {
            for (entry in entries) {
                TextButton(onClick = { onSelect(entry) }) { Text(labelOf(entry)) }
            }
        }
    }
}

/** As [EnumParam], over the items the caller lists. */
@Composable
fun <T> ChoiceParam(modifier: Modifier, title: String, items: List<T>, selected: T, labelOf: (T) -> String, onSelect: (T) -> Unit) {
    EnumParam(modifier, title, items, selected, labelOf, onSelect)
}

/** A property row: one button an entry; a tap adds the entry to [selected] or takes it out. */
@Composable
fun <T> MultiEnumParam(modifier: Modifier, title: String, entries: List<T>, selected: Set<*>, labelOf: (T) -> String, onChange: (Set<T>) -> Unit) {
    Column(modifier) {
        Text(title)
        Row {
            for (entry in entries) {
                TextButton(onClick = {
                    @Suppress("UNCHECKED_CAST")
                    val current = selected as Set<T>
                    onChange(if (entry in current) current - entry else current + entry)
                }) { Text(labelOf(entry)) }
            }
        }
    }
}

/** A property row: its title and a slider over 0..1 showing [value]. */
@Composable
fun SliderParam(modifier: Modifier, title: String, value: Float, onValueChange: (Float) -> Unit) {
    Column(modifier) {
        Text(title)
        Slider(value, onValueChange)
    }
}

/** A property row: its title and a slider over -1..1 showing [value] (an offset). */
@Composable
fun OffsetParam(modifier: Modifier, title: String, value: Float, onValueChange: (Float) -> Unit) {
    Column(modifier) {
        Text(title)
        Slider(value, onValueChange, valueRange = -1f..1f)
    }
}
