package app.tls.session

import app.core.CrashLogger
import app.core.writeRecord
import com.lanvavia.presentation.decoder.MediaCodecDecoder
import io.ktor.network.tls.TLSAlertLevel
import io.ktor.network.tls.TLSAlertType
import io.ktor.network.tls.TLSRecordType
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.channels.ActorScope
import streams.closeChannel

/**
 * Writes every queued record to [channel], encrypting records once a
 * ChangeCipherSpec record has gone out, then sends a close-notify alert and
 * closes the channel.
 */
    internal suspend fun ActorScope<TlsRecord>.shutdownTls(scratch: ScratchBuffers, channel: ByteReadChannel) {
        var cipherChanged = false
        // A failure while reading the queue is captured rather than thrown, so the close-notify
        // alert and channel close below still run.
        val closeCause = try {
            for (record in this.channel) {
                try {
                    val encrypted = if (cipherChanged) {
                        scratch.cipher.value.encrypt(record)
                    } else {
                        record
                    }
                    // Checked only after `encrypted` is chosen, so the ChangeCipherSpec record
                    // itself goes out in plaintext and encryption starts with the next record.
                    if (record.type == TLSRecordType.ChangeCipherSpec) {
                        cipherChanged = true
                    }
                    writeRecord(channel, encrypted)
                } catch (e: Throwable) {
                    // A failed record closes the queue; the loop then drains what is left.
                    this.channel.close(e)
                }
            }
            null
        } catch (e: Throwable) {
            e
        }

        val alertData = wj.c_2()
            .let { builder ->
                try {
                    builder.N(TLSAlertLevel.WARNING.code.toByte())
                    builder.N(TLSAlertType.CloseNotify.code.toByte())
                    builder.C()
                } catch (e: Throwable) {
                    // Closing the builder before rethrowing keeps it from being left open when
                    // building the alert fails.
                    builder.close()
                    throw e
                }
            }

        writeRecord(channel, TlsRecord(TLSRecordType.Alert, alertData))
        closeChannel(channel)
        // The captured cause is rethrown only once the channel is closed.
        if (closeCause != null) {
            throw closeCause
        }
    }

/**
 * Best-effort release of every decoder in [decoders]. Each release runs in
 * `runCatching`; a failure is logged via [CrashLogger] and the loop moves on
 * to the next decoder.
 */
internal suspend fun releaseDecoders(decoders: List<MediaCodecDecoder>) {
    for (decoder in decoders) {
        // One decoder failing to release does not stop the rest from being released.
        runCatching { decoder.release() }
            .onFailure {
                CrashLogger.instance().log("DecoderPool: release fail ${decoder.name}: ${it.message}")
                CrashLogger.instance().recordException(it)
            }
    }
}

/**
 * Janitor variant: identical semantics to [releaseDecoders] but with a log
 * label that identifies the janitor path.
 */
internal suspend fun releaseDecodersJanitor(decoders: ArrayList<MediaCodecDecoder>) {
    for (decoder in decoders) {
        runCatching { decoder.release() }
            .onFailure {
                CrashLogger.instance().log("DecoderPool: janitor release fail ${decoder.name}: ${it.message}")
                CrashLogger.instance().recordException(it)
            }
    }
}
