package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** The back handler Overlay.kt's MetricCard installs: hands on to BackHandler. */
@Composable
fun BackPressHandler(enabled: Boolean = true, onBack: () -> Unit) {
    BackHandler(enabled, onBack)
}
