package colorpicker

import androidx.compose.runtime.MutableState

/**
 * A saved colour's long press (ColorSwatchItem): puts the colour into the selection, or takes it
 * out while [selected].
 */
internal class SelectionToggleAction(
    private val selected: Boolean,
    private val color: Int,
    private val selectedState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val set = selectedState.value as Set<*>
        selectedState.value = if (selected) set - color else set + color
    }
}

/**
 * A saved colour's tap (ColorSwatchItem): while colours are being selected ([selecting]) it toggles
 * the colour as a long press does; otherwise it picks the colour.
 */
internal class SwatchClickAction(
    private val selecting: Boolean,
    private val selected: Boolean,
    private val color: Int,
    private val onSelect: (Int) -> Unit,
    private val selectedState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (selecting) {
            SelectionToggleAction(selected, color, selectedState).invoke()
        } else {
            onSelect(color)
        }
    }
}
