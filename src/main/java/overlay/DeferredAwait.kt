package overlay

import kotlinx.coroutines.Deferred

/** Deferred.await under the name the text renderer calls it by (s). */
internal suspend fun <T> Deferred<T>.s(): T = await()
