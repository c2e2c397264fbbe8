/*
 * Runs one tracker on one frame. It passes the tracker the selector at index tracking in the
 * shared settings list, so that list needs an entry for every index used. Any failure other than
 * cancellation is logged with the frame time and becomes a null result.
 */
package app.tracking

import android.graphics.Bitmap

import app.session.MotionTracker
import app.session.TrackingResult
import app.session.TrackingSelector

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

import app.core.CrashLogger

internal class FrameTrackTask(
    private val tracker: MotionTracker,
    private val settings: Ref.ObjectRef<List<TrackingSelector>>,
    private val tracking: Int,
    private val frames: Long,
    private val bitmap: Bitmap,
) {
    suspend operator fun invoke(): TrackingResult? {
        return try {
            tracker.trackSuspend(settings.element.get(index = tracking), frames, bitmap)
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets a cancelled caller scope stop the tracker instead of
            // the cancellation being reported as a tracking error.
            throw e
        } catch (e: Exception) {
            CrashLogger.crashlytics().log("TrackingComponent: Error during tracking at $frames us")
            CrashLogger.crashlytics().recordException(e)
            null
        }
    }
}
