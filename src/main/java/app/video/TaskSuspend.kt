/*
 * Runs background entitlement work. One function combines settings flows and refreshed entitlement
 * state and sends each result to a collector bound to the given scope. Another checks the current
 * stamp and emits one Boolean. Three loops run until their scope stops: a randomized refresh, a
 * pool trim and a per-frame wait. TaskSuspend wraps two of these as a block to launch, chosen by
 * kind.
 */
package app.video

import app.media.MappedFlow
import android.os.SystemClock
import androidx.compose.runtime.withFrameNanos
import app.editor.actions.ScopeCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import settings.AppSettings
import paywall.billing.EntitlementRepository
import app.decoder.cache.PoolMaintenance
import kotlin.random.Random as RandomSource
import app.support.DeviceCode
import app.support.StampCodec
import app.support.StatusResolver
import yi.SubscriptionHandle
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.math.abs

/**
 * combine emits only after each of the four sources has produced a value, then emits again
 * whenever any source changes.
 */
suspend fun observeEntitlements(scope: CoroutineScope) {
    combine(
        AppSettings.adsRewards.asFlow(),
        AppSettings.tutorialSocial.asFlow(),
        MappedFlow(EntitlementRepository.refreshFlow, 8),
        EntitlementCombiner(4, null)
    ).collect(ScopeCollector(scope, 6))
}

/**
 * Emits false when there is no stamp, when the parsed tier is not 3, or when the stamp is older
 * than 120 000 ms. Otherwise one of two checks below decides the result.
 */
suspend fun emitStampValidity(collector: FlowCollector<Boolean>) {
    val currentStamp = EntitlementRepository.refreshFlow.value
    val now = SystemClock.elapsedRealtime()
    val valid = run check@{
        if (currentStamp == null) return@check false
        val issuedAt = currentStamp.validUntil
        val signature = currentStamp.signature
        val parsed = StampCodec.parseStamp(signature)
        if (parsed.tier != 3) return@check false
        val age = now - issuedAt
        if (age > 120_000L) return@check false
        var hash = 0
        // Folds the payload bytes into hash. For bytes 1 and 2, hash goes 0*131 xor 1 = 1, then
        // 1*131 xor 2 = 129.
        for (byte in parsed.payload) {
            hash = (hash * 131) xor (byte.toInt() and 0xff)
        }
        // The hash of the nonce selects which of the two verification paths is used
        if (abs(parsed.checksum xor hash) % 5 < 2) {
            val reparsed = StampCodec.parseStamp(signature)
            val expected = reparsed.digest
            if (reparsed.tier != 3) return@check false
            val fresh = age <= 120_000L && now - reparsed.issuedAt <= reparsed.ttlSeconds * 1000L
            val computed = StampCodec.computeDigest(reparsed)
            if (computed == null || computed.size != expected.size) return@check false
            // ORs together the XOR of every byte pair, so diff stays 0 only when all bytes match.
            // Every byte is visited wherever the first mismatch is.
            var diff = 0
            for (k in computed.indices) {
                diff = diff or (computed[k].toInt() xor expected[k].toInt())
            }
            val matches = diff == 0
            // If reading the current device code throws, the stamp counts as coming from a
            // different device.
            val sameDevice = runCatching { DeviceCode.current() - reparsed.deviceCode == 0 }.getOrDefault(false)
            matches && fresh && sameDevice && (sameDevice || matches) && (fresh || sameDevice)
        } else {
            // This path checks tier and TTL first, then the device, then the digest contents.
            // Finally, checksum and device code must share their lowest bit.
            val reparsed = StampCodec.parseStamp(signature)
            val deviceCode = reparsed.deviceCode
            if (reparsed.tier != 3 || now - reparsed.issuedAt > reparsed.ttlSeconds * 1000L) return@check false
            val sameDevice = runCatching { DeviceCode.current() == deviceCode }.getOrDefault(false)
            if (!sameDevice) return@check false
            val computed = StampCodec.computeDigest(reparsed)
            computed != null && Arrays.equals(computed, reparsed.digest) &&
                ((reparsed.checksum xor deviceCode) and 1) == 0
        }
    }
    collector.emit(valid)
}

suspend fun refreshEntitlementLoop(scope: CoroutineScope) {
    while (scope.isActive) {
        // Adds 60 000 ms to a random long and raises the result to at least 5 000 ms. A draw of
        // -100 000 gives -40 000, which becomes 5 000.
        val delayMs = (RandomSource.Default.nextLong() + 60_000L).coerceAtLeast(5_000L)
        delay(delayMs)
        EntitlementRepository.refreshEntitlement()
    }
}

suspend fun trimPoolLoop(scope: CoroutineScope) {
    while (scope.isActive) {
        delay(5_000)
        PoolMaintenance.trimExcess()
    }
}

suspend fun evictIdleDecoders(scope: CoroutineScope) {
    // Suspends until each next frame and does nothing else, repeating until the scope is no longer
    // active.
    while (scope.coroutineContext.isActive) {
        withFrameNanos { }
    }
}

suspend fun resolveSubscriptionFlow(handle: SubscriptionHandle) =
    StatusResolver.resolve(handle.status()).payload()

/**
 * The loops above as a block to launch: kind 0 observes the entitlements, kind 2 refreshes them.
 */
class TaskSuspend(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    // Kinds other than 0 and 2 throw IllegalArgumentException when invoked.
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> observeEntitlements(scope)
        2 -> refreshEntitlementLoop(scope)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
