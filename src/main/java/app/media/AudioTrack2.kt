package app.media

import android.net.Uri

/**
 * One audio file the audio picker lists (StageCollector builds them for extracted audio; the
 * picker's lambdas read the uri and duration).
 */
data class AudioTrack2(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val durationMs: Long,
    @JvmField val uri: Uri,
)
