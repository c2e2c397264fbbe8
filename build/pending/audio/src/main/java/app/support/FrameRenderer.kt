package app.support

import kotlinx.coroutines.Job

/** The job wait the audio seek calls before it replaces the decoder's output job. */
object FrameRenderer {
    suspend fun awaitJob(job: Job) = job.awaitJob()
}
