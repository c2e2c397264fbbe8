/*
 * Stores a boolean in one of four AppSettings flags chosen by index, and FlagSettingContinuation
 * captures the value and index and runs setFlag when invoked.
 */
package app.tracking

import settings.AppSettings

private suspend fun setFlag(flagIndex: Int, enabled: Boolean) {
    // Any index other than 0 to 2, negatives included, updates motionFilterApplyToAll.
    when (flagIndex) {
        0 -> AppSettings.dualTracker.update(enabled)
        1 -> AppSettings.subjectSegmentation.update(enabled)
        2 -> AppSettings.devMode.update(enabled)
        else -> AppSettings.motionFilterApplyToAll.update(enabled)
    }
}

/** The block EditorTask launches to store a flag: kind is setFlag's index. */
class FlagSettingContinuation(private val enabled: Boolean, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = setFlag(kind, enabled)
}
