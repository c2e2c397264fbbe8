// Stands in, under the name MediaJob gives it, for Compose foundation's BringIntoViewRequester:
// nothing scrolls on the host.
package relocation

import androidx.compose.ui.geometry.Rect

class BringIntoViewRequester {
    suspend fun bringIntoView(rect: Rect?) {
    }
}
