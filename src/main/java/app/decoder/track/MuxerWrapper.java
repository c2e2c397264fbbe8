/*
 * Opens an MPEG-4 MediaMuxer at a given path and keeps flags that track its state, such as
 * started, paused, and which tracks have been added. It also holds an unlocked coroutine Mutex for
 * callers to coordinate access. stopMuxer ends the muxer's life by stopping it only when it has
 * started and releasing it in every case.
 */
package app.decoder.track;

import android.media.MediaMuxer;

import java.io.IOException;

import kotlinx.coroutines.CompletableDeferred;
import cl.d0_2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MuxerWrapper {
    public final boolean hasAudio;
    public final Mutex sink;
    public final MediaMuxer muxer;
    public boolean started = false;
    public boolean finished = false;
    public boolean paused = false;
    public final CompletableDeferred timer;
    public boolean videoTrackAdded = false;
    public boolean audioTrackAdded = false;

    public MuxerWrapper(String path, boolean hasAudio) {
        try {
            this.hasAudio = hasAudio;
            // The constructor throws IOException if the file cannot be opened.
            this.muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Created unlocked, because false means the mutex is not initially locked.
            this.sink = MutexKt.Mutex(false);
            this.timer = d0_2.b();
        } catch (IOException e) {
            // The helper rethrows the IOException unchanged, so this throw statement is never
            // reached and exists only to satisfy the compiler.
            throw MuxerWrapper.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Stops only when started is true. Release always runs, even when stop throws.
     */
    public final void stopMuxer() {
        MediaMuxer mediaMuxer = this.muxer;
        if (this.started) {
            try {
                mediaMuxer.stop();
                // The return still runs the finally block, so the muxer is released exactly once
                // on this path.
                return;
            } finally {
                mediaMuxer.release();
            }
        }
        mediaMuxer.release();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
