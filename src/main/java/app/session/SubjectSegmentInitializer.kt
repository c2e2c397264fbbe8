package app.session

import app.lazylist.ProvidersFactory
import app.support.TaskAwaiter
import availability.ModuleStatus
import logging.AppLog
import moduleinstall.ModuleProvider
import segmentation.ModuleSpec

/**
 * Checks if the required analysis modules are available for segmentation.
 */
object SubjectSegmentInitializer {
    private val moduleProvider = lazy(ProvidersFactory(22))
    private val moduleDescriptor = lazy(ProvidersFactory(23))
    private val moduleConfig = lazy(ProvidersFactory(24))
    var modulesReady = false
        private set

    /**
     * Checks whether the modules are available and stores the result in [modulesReady].
     *
     * @return true if modules are available, false otherwise or on error
     */
    suspend fun checkModules(): Boolean {
        // Stays false if the spec, provider or status is missing, or the check throws.
        var ready = false
        try {
            (moduleConfig.value as ModuleSpec?)?.let { spec ->
                (moduleProvider.value as ModuleProvider?)?.requestAvailability(spec)?.let { task ->
                    val status = TaskAwaiter.await(task) as ModuleStatus?
                    if (status != null) {
                        ready = status.available
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.error("SubjectSegmentInitializer: Error checking for modules", e)
        }
        // Always overwritten, so a failed check clears an earlier true result.
        modulesReady = ready
        return ready
    }
}
