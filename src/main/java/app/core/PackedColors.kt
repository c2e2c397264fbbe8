package app.core

import androidx.compose.ui.graphics.Color

/** A colour packed in a Long (as the decompiled colour scheme holds them) with its alpha replaced. */
fun Long.copy(alpha: Float): Long = Color(toULong()).copy(alpha = alpha).value.toLong()
