// Stand-in for Jetpack Compose's TextFieldValue: a text field's text, selection and composition
// range, with the library's copy.
package androidx.compose.ui.text.input

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextRange

@Immutable
class TextFieldValue(
    val text: String = "",
    val selection: TextRange = TextRange.Zero,
    val composition: TextRange? = null
) {
    fun copy(
        text: String = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ): TextFieldValue = TextFieldValue(text, selection, composition)

    override fun equals(other: Any?): Boolean =
        other is TextFieldValue && other.text == text && other.selection == selection && other.composition == composition

    override fun hashCode(): Int = (text.hashCode() * 31 + selection.hashCode()) * 31 + (composition?.hashCode() ?: 0)

    override fun toString(): String = "TextFieldValue(text='$text', selection=$selection, composition=$composition)"

    /** The selection as a packed range, under its R8 name (the legacy text field's bring-into-view step; a field for the Java callers). */
    @JvmField val b: Long = selection.packedValue

    /** The text as an annotated string, under its R8 name (TextRanges cuts its ranges out of it). */
    @JvmField val a: androidx.compose.ui.text.g_2 = androidx.compose.ui.text.g_2(text)

    /** The composition range under its R8 name (TextFieldSyncAction compares it; a field for the Java callers). */
    @JvmField val c: TextRange? = composition
}

/** TextFieldValue under its R8 name, for Kotlin callers (MediaJob kind 3). */
typealias x_2 = TextFieldValue

/** Compose's ImeOptions: the keyboard options a text input session starts with (none read on the host). */
class ImeOptions

/** ImeOptions under its R8 name, for Kotlin callers (MediaJob kind 2). */
typealias l_2 = ImeOptions

/** Compose's OffsetMapping under its R8 name (the selection manager's `b`, b = original to transformed). */
typealias q_2 = androidx.compose.foundation.text.selection.h1_2.OffsetMapping
