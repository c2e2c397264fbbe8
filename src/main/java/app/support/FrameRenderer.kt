package app.support

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The job wait the audio seek calls before it replaces the decoder's output job, and the stop the
 * video processor calls on its frame source.
 */
object FrameRenderer {
    suspend fun awaitJob(job: Job) = job.join()

    suspend fun stopJob(job: Job) = job.cancelAndJoin()
}
