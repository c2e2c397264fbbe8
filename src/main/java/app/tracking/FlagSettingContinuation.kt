package app.tracking

import settings.AppSettings

/**
 * Any index other than 0, 1 or 2 sets motionFilterApplyToAll.
 */
private suspend fun setFlag(flagIndex: Int, enabled: Boolean) {
    when (flagIndex) {
        0 -> AppSettings.dualTracker.update(enabled)
        1 -> AppSettings.subjectSegmentation.update(enabled)
        2 -> AppSettings.devMode.update(enabled)
        else -> AppSettings.motionFilterApplyToAll.update(enabled)
    }
}
