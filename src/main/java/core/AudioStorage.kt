package core

import app.support.AppContext
import java.io.File

/** Where imported audio is kept as WAV files (SuspendTaskLambda kind 2): files/audio. */
object AudioStorage {
    @JvmStatic
    val directory: File
        get() = File(AppContext.get().filesDir, "audio").apply { mkdirs() }
}

/** The playback source a produceState ticker (SuspendTaskLambda kind 28) polls. */
class PlaybackSource
