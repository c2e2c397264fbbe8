// Stand-in for the obfuscated kotlinx.coroutines helper app.support.jc_2: `a` is
// JobKt.cancelAndJoin (cancels the job and suspends until it completes).
package app.support

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

object jc_2 {
    @JvmStatic
    suspend fun a(job: Job) = job.cancelAndJoin()
}
