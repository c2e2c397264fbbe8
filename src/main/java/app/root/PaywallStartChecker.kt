/*
 * Retries paywall start-up until the shared repository state reads READY, then shows the START
 * paywall only when a remote flag asks for it and no verified entitlement exists. Each attempt
 * sets the repository's init callback and then runs the init lambda on the IO dispatcher. The
 * entitlement check reads the current record from EntitlementManager, parses its signature into a
 * stamp, and accepts it only when every check passes.
 */
package app.root

import android.os.SystemClock

import com.lanvavia.paywall.InitState
import com.lanvavia.paywall.PaywallSource
import com.lanvavia.paywall.PaywallRepository

import app.lists.ListHost
import app.paging.PagerHost
import app.support.StampClock
import app.support.StampCodec

import paywall.billing.EntitlementRecord
import paywall.billing.EntitlementManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class PaywallStartChecker(
    private val owner: RootComponent,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runStartCheck()

    suspend fun runStartCheck() {
        var attempts = 0
        // Three attempts at most, with a one-second pause after each failed one; a READY state
        // breaks out before the delay, so success on the second attempt costs one second.
        while (attempts < 3) {
            PaywallRepository.initCallback = RootCallback(owner, 3)
            withContext(Dispatchers.IO, PaywallInitLambda(2, null, 8))
            if (PaywallRepository.state.value == InitState.READY) break
            delay(1000)
            attempts++
        }

        val isReady = PaywallRepository.state.value == InitState.READY
        // If the state is still not READY after three attempts, no paywall is shown and nothing is
        // reported.
        if (!isReady) return

        val showProOffer = RemoteConfigHelper.getBooleanConfig("show_pro_offer_on_start")
        val hasActiveEntitlement = hasActiveEntitlement()

        val shouldShow = showProOffer && !hasActiveEntitlement
        if (shouldShow) {
            owner.showPaywall(PaywallSource.START)
        }
    }

    private fun hasActiveEntitlement(): Boolean {
        val record = EntitlementManager.activeFlow.value
        val now = SystemClock.elapsedRealtime()
        return hasEntitlementStamp(record, now)
    }

    private fun hasEntitlementStamp(record: EntitlementRecord?, now: Long): Boolean {
        if (record == null) return false
        val stamp = StampCodec.parseStamp(record.signature)
        if (stamp.kind != 3) return false

        // Two minutes since checkedAt, measured in SystemClock.elapsedRealtime milliseconds.
        val epochValid =
            (now - record.checkedAt) <= 120000L
        // The window is in seconds, so a window of 30 allows 30000 ms since the stamp timestamp.
        val timeValid = (now - stamp.timestamp) <= (stamp.window * 1000L)

        // Compare the digests in constant time
        val expectedDigest = StampCodec.computeStampDigest(stamp) ?: return false
        // A length mismatch is rejected here, so the loop never indexes past the signature.
        if (expectedDigest.size != stamp.signature.size) return false
        var difference = 0
        for (i in expectedDigest.indices) {
            // OR keeps any differing bit, and every byte is visited whether or not an earlier one
            // differed.
            difference = difference or (expectedDigest[i].toInt() xor stamp.signature[i].toInt())
        }
        val macValid = difference == 0
        // Any exception from StampClock counts as a failed issue-time check.
        val issueTimeValid = try {
            StampClock.now() - stamp.issued == 0L
        } catch (e: Throwable) {
            false
        }

        if (macValid && epochValid && timeValid && issueTimeValid) {
            return true
        }

        return false
    }
}

/**
 * Thin suspend wrappers that forward a scroll request to the pager's scroller or to the list host.
 */
internal suspend fun scrollPagerTo(pager: PagerHost, page: Int) {
    pager.scroller.scrollToPage(page)
}

internal suspend fun scrollListTo(list: ListHost, index: Int) {
    list.scrollToIndex(index)
}
