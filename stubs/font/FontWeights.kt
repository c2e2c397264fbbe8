// Stand-in for a FontWeight preset under the decompiled name font.FontWeights (ComposeLambdaDispatcher
// kinds 13 and 22, the share and retry labels): Strong is taken as FontWeight.SemiBold.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val Strong: FontWeight = FontWeight.SemiBold
}
