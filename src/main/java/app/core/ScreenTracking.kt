package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.root.Tracker
import app.tracking.ScreenTracker

// The screen-view logging under the names this package's screens call it by.

/** Tracker.trackScreen with the composer passed on (LanguageComponents). */
@Composable
fun Tracker.trackScreen(screen: String) = trackScreen(screen, currentComposer, 0)

/** ScreenTracker.Track (SettingsScreen). */
@Composable
fun ScreenTracker.TrackScreen(screen: String) = Track(screen)
