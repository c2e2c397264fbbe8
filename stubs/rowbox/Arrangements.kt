// Stand-in for Compose's Arrangement under the invented holder name rowbox.Arrangements (the
// bottom bar's row arrangement: items spread evenly).
package rowbox

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.SpaceEvenly
}
