// Decompiled name z.i_2 of Compose foundation's MutableInteractionSource, for the Kotlin callers:
// an alias of the stand-in's class.
package z

typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource
