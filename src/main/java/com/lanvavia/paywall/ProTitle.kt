package com.lanvavia.paywall

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.lanvavia.app.R

/** The app's name [prefix] followed by the pro mark (R.string.pro), in [color] and [style]. */
@Composable
fun ProTitle(modifier: Modifier, prefix: String, color: Color, style: TextStyle) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text = prefix, color = color, style = style)
        Text(text = stringResource(R.string.pro), color = color, style = style, fontWeight = FontWeight.Bold)
    }
}
