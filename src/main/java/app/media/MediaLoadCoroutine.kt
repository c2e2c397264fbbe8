package app.media

import ads.rewarded.AdsRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads launched by kind: 6 starts the ad SDK when the app starts, 9 preloads a rewarded ad once
 * the SDK reports ready. Other kinds have no load here and throw.
 */
class MediaLoadCoroutine(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        6 -> AdsRepository.initialize()
        9 -> AdsRepository.warmUp()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
