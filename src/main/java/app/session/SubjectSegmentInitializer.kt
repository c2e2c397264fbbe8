package app.session

import app.lazylist.ProvidersFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse as ModuleStatus
import logging.AppLog
import com.google.android.gms.common.moduleinstall.ModuleInstallClient as ModuleProvider
import com.google.android.gms.common.api.OptionalModuleApi as ModuleSpec

/**
 * Checks if the required analysis modules are available for segmentation.
 */
object SubjectSegmentInitializer {
    private val moduleProvider = lazy(ProvidersFactory(22))
    @JvmField val options = lazy(ProvidersFactory(23))
    @JvmField val moduleConfig = lazy(ProvidersFactory(24))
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
                    val status = task.await() as ModuleStatus?
                    if (status != null) {
                        ready = status.available
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error("SubjectSegmentInitializer: Error checking for modules", e)
        }
        // Always overwritten, so a failed check clears an earlier true result.
        modulesReady = ready
        return ready
    }
}
