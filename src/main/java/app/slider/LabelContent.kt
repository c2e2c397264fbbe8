/*
 * Supplies image content for a label as a composable lambda. Variant 0 shows the drawable resource
 * as a bare Image. Any other variant passes it to imageWithBorder inside a full-size box with a
 * 25%-alpha black background and 16 dp padding.
 */
package app.slider

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class LabelContent(
    @DrawableRes private val imageRes: Int,
    private val variant: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (variant) {
            0 -> Image(painter = painterResource(imageRes), contentDescription = null)
            else -> {
                // painterResource is a composable call, so it is made inside invoke during
                // composition in both branches.
                val painter = painterResource(imageRes)
                imageWithBorder(
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.25f), shape = RectangleShape)
                        .padding(16.dp),
                    painter = painter
                )
            }
        }
    }
}
