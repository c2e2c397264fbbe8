package app.sync

import app.video.ConsentUpdater
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import paywall.billing.EntitlementManager
import settings.AppSettings

/**
 * Keeps Firebase's consent in step with the settings for as long as the app runs: the analytics
 * switch, the personalized-ads switch and whether an entitlement is active (no ads then) go to
 * ConsentUpdater each time one of them changes.
 */
object BackgroundSync {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        combine(
            AppSettings.collectAnalytics.asFlow(),
            AppSettings.personalizedAds.asFlow(),
            EntitlementManager.activeFlow.map { it != null },
            ConsentUpdater(4, null) as suspend (Boolean, Boolean, Boolean) -> Unit,
        ).collect()
    }
}
