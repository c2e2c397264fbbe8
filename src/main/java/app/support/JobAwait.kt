package app.support

import kotlinx.coroutines.Job

/** Waits until the job has finished (completed or cancelled). */
suspend fun Job.awaitJob() = join()
