package com.lanvavia.paywall

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanvavia.app.R

/**
 * The pro offer sheet's parts (EditorSheetContent branches 6 and 7 call them as
 * `PaywallComposablesKt.X`, passing the composer).
 */
object PaywallComposablesKt {
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>)(composer, 0)
    }

    /** The sheet's title, centred, in [color] and [style]. */
    @JvmStatic
    fun PaywallTitle(modifier: Modifier, title: String, color: Long, style: TextStyle, composer: Composer, changed: Int) = compose(composer) {
        Text(title, modifier, color = Color(color.toULong()), textAlign = TextAlign.Center, style = style)
    }

    /** The sheet's illustration: no file names its image, nothing is drawn. */
    @JvmStatic
    fun PaywallIllustration(modifier: Modifier, composer: Composer, changed: Int) {
    }

    /**
     * One plan: its title, its description, and a badge of [freeDays] free trial days where there
     * are some; outlined while [selected]; a tap selects it.
     */
    @JvmStatic
    fun PlanOption(title: String, description: String?, freeDays: Int?, selected: Boolean, onClick: Function0<Any?>, composer: Composer, changed: Int) = compose(composer) {
        Column(
            Modifier.fillMaxWidth().padding(vertical = 4.dp)
                .border(1.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, RoundedCornerShape(12.dp))
                .clickable { onClick() }
                .padding(16.dp)
        ) {
            Text(title)
            if (description != null) Text(description)
            if (freeDays != null) Text(stringResource(R.string.pro_offer_trial_liable, freeDays))
        }
    }
}
