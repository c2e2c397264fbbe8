@file:JvmName("EncoderFunctions")

package app.decoder.track

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat

// EncoderHelper's statics under the top-level names the Kotlin encoders (AudioEncoder) import.

fun bitrateModeName(mode: Int?): String = EncoderHelper.bitrateModeName(mode)

fun MediaFormat.getIntegerOrNull(key: String): Int? = EncoderHelper.getIntegerOrNull(this, key)

fun isHardwareAcceleratedCompat(info: MediaCodecInfo): Boolean = EncoderHelper.isHardwareAccelerated(info)

fun logEncoderFailure(e: Exception, kind: String, info: MediaCodecInfo, mime: String) =
    EncoderHelper.logEncoderFailure(e, kind, info, mime)

fun stopAndRelease(codec: MediaCodec) = EncoderHelper.stopAndRelease(codec)
