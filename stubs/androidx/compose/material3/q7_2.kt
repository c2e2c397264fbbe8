// Stand-in for Material 3's Typography under the obfuscated name q7_2 that the decompiled Java
// builds and reads (styles as fields a..o in the library's order: displayLarge, displayMedium,
// displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall,
// bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall); Kotlin callers name it
// Typography (a typealias) and read the styles by their real names. r7_2.a is LocalTypography.
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

class q7_2(
    @JvmField val a: TextStyle = TextStyle.Default,
    @JvmField val b: TextStyle = TextStyle.Default,
    @JvmField val c: TextStyle = TextStyle.Default,
    @JvmField val d: TextStyle = TextStyle.Default,
    @JvmField val e: TextStyle = TextStyle.Default,
    @JvmField val f: TextStyle = TextStyle.Default,
    @JvmField val g: TextStyle = TextStyle.Default,
    @JvmField val h: TextStyle = TextStyle.Default,
    @JvmField val i: TextStyle = TextStyle.Default,
    @JvmField val j: TextStyle = TextStyle.Default,
    @JvmField val k: TextStyle = TextStyle.Default,
    @JvmField val l: TextStyle = TextStyle.Default,
    @JvmField val m: TextStyle = TextStyle.Default,
    @JvmField val n: TextStyle = TextStyle.Default,
    @JvmField val o: TextStyle = TextStyle.Default
) {
    /** The decompiled Java's constructor: one style given (bodyLarge, mask bit 9 clear), the rest default. */
    constructor(bodyLarge: TextStyle, mask: Int) : this(j = if (mask and 0x200 != 0) TextStyle.Default else bodyLarge)

    val displayLarge get() = a
    val displayMedium get() = b
    val displaySmall get() = c
    val headlineLarge get() = d
    val headlineMedium get() = e
    val headlineSmall get() = f
    val titleLarge get() = g
    val titleMedium get() = h
    val titleSmall get() = i
    val bodyLarge get() = j
    val bodyMedium get() = k
    val bodySmall get() = l
    val labelLarge get() = m
    val labelMedium get() = n
    val labelSmall get() = o
}

typealias Typography = q7_2

/** The decompiled callers' holder of the typography local: r7_2.a = LocalTypography. */
object r7_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { q7_2() }
}
