package app.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.root.Tracker

/**
 * Logs a screen view once per screen name while the screen stays in composition.
 */
object ScreenTracker {
    @Composable
    fun Track(screen: String) {
        Tracker.instance.trackScreen(screen, currentComposer, 0)
    }
}
