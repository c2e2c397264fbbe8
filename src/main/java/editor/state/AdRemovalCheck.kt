/*
 * Decides whether the editor's watermark state is ad-free by checking an ad-free token, and pairs
 * that flag with a remote removal count. The token data is parsed with StampCodec and must be of
 * type 3 and at most two minutes old. A hash of its payload then picks one of two verification
 * paths. Both paths re-parse the data and check the time to live, the device hash and the
 * signature.
 */
package editor.state

import android.os.SystemClock
import app.support.RemoteConfigProvider
import app.core.SignatureHash
import app.support.StampCodec
import app.entitlement.AdFreeToken
import app.editor.ui2.WatermarkUiState
import java.util.Arrays

object AdRemovalCheck {
    // Tokens older than this are not accepted
    private const val MAX_TOKEN_AGE_MS = 120_000L

    /**
     * Runs the action at once in the caller's coroutine; scope is not used.
     */
    suspend fun runAction(scope: Any?, action: suspend () -> Unit) {
        action()
    }

    /**
     * The token counts only if the verification path it takes leaves valid true; a null token,
     * another stamp type or an age over the limit leaves adFree false.
     */
    suspend fun watermarkState(token: AdFreeToken?, usedCount: Int): WatermarkUiState {
        val now = SystemClock.elapsedRealtime()
        var adFree = false
        if (token != null) {
            val receivedAt = token.receivedAt
            val data = token.data
            val stamp = StampCodec.parse(data)
            if (stamp.type == 3) {
                val age = now - receivedAt
                if (age <= MAX_TOKEN_AGE_MS) {
                    var valid = true
                    var hash = 0
                    for (b in stamp.payload) {
                        // Rolling hash over unsigned payload bytes, e.g. bytes 1, 2 give 0*131 xor
                        // 1 = 1, then 1*131 xor 2 = 129.
                        hash = hash * 131 xor (b.toInt() and 0xff)
                    }
                    // Picks the path; nonce 5 with hash 129 gives 5 xor 129 = 132, 132 % 5 = 2, so
                    // the second path runs.
                    if (Math.abs(stamp.nonce xor hash) % 5 < 2) {
                        val checked = StampCodec.parse(data)
                        val signature = checked.signature
                        if (checked.type == 3) {
                            // Both the receive age and the stamp's own ttlSeconds window,
                            // converted to milliseconds, must hold.
                            val fresh = age <= MAX_TOKEN_AGE_MS &&
                                now - checked.issuedAt <= checked.ttlSeconds * 1000L
                            val expected = StampCodec.expectedSignature(checked)
                            if (expected != null && expected.size == signature.size) {
                                // Compare without stopping at the first difference
                                var diff = 0
                                for (k in expected.indices) {
                                    diff = diff or (expected[k].toInt() xor signature[k].toInt())
                                }
                                val matches = diff == 0
                                // An exception from SignatureHash.current() counts as a device
                                // mismatch.
                                val deviceMatches = runCatching {
                                    SignatureHash.current() - checked.deviceHash == 0
                                }.getOrDefault(false)
                                // The token is invalid unless the signature, the freshness and the
                                // device hash all match.
                                if (!matches || !fresh || !deviceMatches || !deviceMatches && !matches ||
                                    !fresh && !deviceMatches
                                ) {
                                    valid = false
                                }
                            } else {
                                valid = false
                            }
                        } else {
                            valid = false
                        }
                    } else if (age <= MAX_TOKEN_AGE_MS) {
                        val checked = StampCodec.parse(data)
                        val deviceHash = checked.deviceHash
                        if (checked.type == 3 && now - checked.issuedAt <= checked.ttlSeconds * 1000L) {
                            val deviceMatches = runCatching {
                                SignatureHash.current() == deviceHash
                            }.getOrDefault(false)
                            // The expected signature is computed only when the device hash
                            // matches.
                            val expected = if (deviceMatches) StampCodec.expectedSignature(checked) else null
                            // Besides the device and signature checks, this path requires nonce
                            // xor deviceHash to be even, e.g. nonce 6 and deviceHash 3 give 5,
                            // which fails.
                            if (!deviceMatches || expected == null || !Arrays.equals(expected, checked.signature) ||
                                ((checked.nonce xor deviceHash) and 1) != 0
                            ) {
                                valid = false
                            }
                        } else {
                            valid = false
                        }
                    } else {
                        valid = false
                    }
                    adFree = valid
                }
            }
        }
        // The remote config value is read as a Long and truncated to Int; usedCount is passed
        // through unchanged.
        val removeCount = RemoteConfigProvider.instance().getLong("wm_ads_remove_count").toInt()
        return WatermarkUiState(removeCount, usedCount, adFree)
    }
}
