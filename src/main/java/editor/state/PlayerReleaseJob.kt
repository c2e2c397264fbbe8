package editor.state

import jobs.cancelAndWait
import lambdas.Callback

class PlayerReleaseJob(
    private val controller: PlaybackController
) {
    suspend fun run() {
        val pending = controller.listeners
        val clips = controller.cache

        // Nothing to release while no renderer is attached
        if (controller.renderer == null) {
            return
        }

        // Stop the playback loop and wait for it
        val loopJob = controller.loopJob
        // Waits for the loop to finish so it cannot emit to renderers released below.
        if (loopJob != null) {
            cancelAndWait(loopJob)
        }

        for (renderer in clips) {
            renderer.release()
        }

        for (listener in pending) {
            listener.renderer.release()
        }

        // Cleared after releasing so no released entry is reused.
        controller.overlayCache.clear()

        clips.clear()
        pending.clear()

        // Release overlays that own a job, then cancel the job
        for ((overlay, job) in controller.overlayJobs) {
            overlay.release()
            job.cancel()
        }

        // Release the overlays of every track
        for (track in controller.timelineState.flow.value.tracks) {
            for (overlay in track.overlays()) {
                overlay.release()
            }
        }

        controller.onDetached(Callback(21))

        // Cleared last, so a repeat call returns at the null check above.
        controller.renderer = null
    }
}
