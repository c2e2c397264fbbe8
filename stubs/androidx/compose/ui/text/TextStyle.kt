// Stand-in for Jetpack Compose's TextStyle under the obfuscated name t0_2 that the decompiled Java
// builds and passes (Kotlin callers name it TextStyle, a typealias of this class): the font and
// paragraph values of a text, kept on text nodes, not laid out.
package androidx.compose.ui.text

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@Immutable
data class t0_2(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified
) {
    /**
     * The constructor the decompiled Java calls: colour and text units packed as long, the
     * alignment as its int value, and the library's defaults mask (bit 0 colour, 1 font size,
     * 2 weight, 7 letter spacing, 15 alignment, 17 line height: a set bit takes the default).
     */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) : this(
        if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        if (mask and 4 != 0) null else fontWeight,
        if (mask and 0x80 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
        if (mask and 0x8000 != 0) TextAlign.Unspecified else TextAlign(textAlign),
        if (mask and 0x20000 != 0) TextUnit.Unspecified else TextUnit(lineHeight)
    )

    fun merge(other: TextStyle?): TextStyle = other ?: this

    companion object {
        val Default = t0_2()
    }
}

typealias TextStyle = t0_2
