package transcode

import android.os.Handler
import android.os.HandlerThread

/** The thread PixelCopy reports finished frame grabs on (VideoProcessor.captureFrame). */
internal val pixelCopyHandler: Handler by lazy {
    Handler(HandlerThread("PixelCopyThread").apply { start() }.looper)
}
