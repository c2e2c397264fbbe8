package media;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.opengl.GLES20;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the device's encoder input surface (MediaCodec.createInputSurface), which the host
 * (Robolectric) does not give: a Surface to make the EGL window surface on, and, as the device's
 * surface does on each eglSwapBuffers, the frame just drawn (read back from the current GL
 * surface) queued into the encoder at the presentation time set for it; signalEndOfInputStream
 * queues the end-of-stream buffer. GL draws nothing on the host, so the frames read back are blank;
 * a frame larger than the codec's input buffer is cut to it.
 */
public final class HostInputSurface {
    public final Surface surface;
    private final MediaCodec codec;
    private final int width;
    private final int height;
    private long lastPresentationTimeUs;

    public HostInputSurface(MediaCodec codec, int width, int height) {
        this.codec = codec;
        this.width = width;
        this.height = height;
        this.surface = new Surface(new SurfaceTexture(0));
    }

    /** The frame swapped onto the surface goes to the encoder at its presentation time (ns). */
    public void frameSwapped(long presentationTimeNs) {
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        int index = codec.dequeueInputBuffer(-1L);
        ByteBuffer input = codec.getInputBuffer(index);
        int size = Math.min(input.remaining(), pixels.capacity());
        pixels.limit(size);
        input.put(pixels);
        lastPresentationTimeUs = presentationTimeNs / 1000L;
        codec.queueInputBuffer(index, 0, size, lastPresentationTimeUs, 0);
    }

    /** Ends the encoder's input, as MediaCodec.signalEndOfInputStream does for a surface input. */
    public void signalEndOfInputStream() {
        int index = codec.dequeueInputBuffer(-1L);
        codec.queueInputBuffer(index, 0, 0, lastPresentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }
}
