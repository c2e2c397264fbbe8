package app.video

import com.lanvavia.editor.sheets.SocialSource
import kotlin.coroutines.Continuation

/**
 * The combine block of observeEntitlements: gathers the latest ads-rewards count, tutorial source
 * and stamp validity into one value for the collector.
 */
class EntitlementCombiner(arity: Int, completion: Continuation<*>?) : suspend (Int, SocialSource, Any?) -> Triple<Int, SocialSource, Any?> {
    override suspend fun invoke(rewards: Int, social: SocialSource, valid: Any?) = Triple(rewards, social, valid)
}
