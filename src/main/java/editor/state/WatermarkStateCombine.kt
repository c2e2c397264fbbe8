package editor.state

import app.editor.ui2.WatermarkUiState
import app.entitlement.AdFreeToken
import paywall.billing.EntitlementRecord

/**
 * The combine step of IndexedLambda kind 4: the active entitlement record (its signed stamp, and
 * validUntil on the elapsed-realtime clock, as the token's receivedAt) with the ad rewards used,
 * checked by AdRemovalCheck into the watermark state.
 */
class WatermarkStateCombine : suspend (EntitlementRecord?, Int) -> WatermarkUiState {
    override suspend fun invoke(record: EntitlementRecord?, usedCount: Int): WatermarkUiState =
        AdRemovalCheck.watermarkState(record?.let { AdFreeToken(it.validUntil, it.signature) }, usedCount)
}
