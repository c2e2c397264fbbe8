package start;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.os.Handler;
import android.os.IBinder;
import android.view.Surface;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.shadows.ShadowSurfaceTexture;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device's decoder output (not rebuilt): Robolectric's MediaCodec passes each input
 * buffer's sample on to an output buffer with its presentation time, but a buffer the app releases
 * for rendering reaches no surface, and one released twice, or after a flush took it back, is handed
 * out again (the device refuses it: IllegalStateException). Here, as on a device, a decoder configured with an output surface
 * hands each buffer released with render (releaseOutputBuffer(index, true), or with a render time)
 * to that surface at its time: the SurfaceTexture behind the surface takes the frame's timestamp
 * (the render time, else the presentation time) and calls its OnFrameAvailableListener then, on the
 * listener's handler. Registered for every test in src/test/resources/robolectric.properties.
 */
@Implements(MediaCodec.class)
public class VideoOutput extends ShadowMediaCodec {
    /** The timestamp of the frame each texture holds, in nanoseconds. */
    private static final Map<SurfaceTexture, Long> timestamps = new WeakHashMap<>();
    private Surface surface;

    @Implementation
    @Override
    protected void native_configure(String[] keys, Object[] values, Surface surface, MediaCrypto crypto, int flags) {
        this.surface = surface;
        super.native_configure(keys, values, surface, crypto, flags);
    }

    @Implementation
    @Override
    protected void native_configure(String[] keys, Object[] values, Surface surface, MediaCrypto crypto, IBinder descrambler, int flags) {
        this.surface = surface;
        super.native_configure(keys, values, surface, crypto, descrambler, flags);
    }

    @Implementation
    @Override
    protected void native_configure(String[] keys, Object[] values, Surface surface, MediaCrypto crypto, Object descrambler, int flags) {
        this.surface = surface;
        super.native_configure(keys, values, surface, crypto, descrambler, flags);
    }

    /** The app that made this codec: each test starts the app anew, as a new process. */
    private final Object app = RuntimeEnvironment.getApplication();

    /**
     * A codec that an ended test's app left feeding takes no more input, as the device's media server
     * releases the codecs of a process that is gone (its feeding loop ends on the codec's error).
     */
    @Implementation
    @Override
    protected int native_dequeueInputBuffer(long timeoutUs) {
        if (app != RuntimeEnvironment.getApplication()) {
            throw new IllegalStateException("The codec's process has ended");
        }
        return super.native_dequeueInputBuffer(timeoutUs);
    }

    /** The output buffers the app holds: dequeued, not yet released, since the last flush. */
    private final Set<Integer> held = Collections.synchronizedSet(new HashSet<>());

    @Implementation
    @Override
    protected int native_dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        int index = super.native_dequeueOutputBuffer(info, timeoutUs);
        if (index >= 0) {
            held.add(index);
        }
        return index;
    }

    /** A flush takes every buffer back, as the device's codec does. */
    @Implementation
    @Override
    protected void native_flush() {
        held.clear();
        super.native_flush();
    }

    @Implementation
    @Override
    protected void releaseOutputBuffer(int index, boolean render) {
        release(index);
        if (render) {
            render(index, -1L);
        }
        super.releaseOutputBuffer(index, render);
    }

    @Implementation
    @Override
    protected void releaseOutputBuffer(int index, long renderTimestampNs) {
        release(index);
        render(index, renderTimestampNs);
        super.releaseOutputBuffer(index, renderTimestampNs);
    }

    /** A buffer the app does not hold (released already, or taken back by a flush) is refused, as on a device. */
    private void release(int index) {
        if (!held.remove(index)) {
            throw new IllegalStateException("Output buffer " + index + " is not held by the client");
        }
    }

    /** The buffer's frame reaches the surface's texture at its time (now when that has passed). */
    private void render(int index, long renderTimestampNs) {
        SurfaceTexture texture = surface == null ? null : ((ShadowSurface) Shadow.extract(surface)).getSurfaceTexture();
        MediaCodec.BufferInfo[] infos = ReflectionHelpers.getField(this, "outputBufferInfos");
        if (texture == null || index < 0 || index >= infos.length) {
            return;
        }
        long timestampNs = renderTimestampNs >= 0 ? renderTimestampNs : infos[index].presentationTimeUs * 1000L;
        long delayMs = renderTimestampNs >= 0 ? Math.max(0L, (renderTimestampNs - System.nanoTime()) / 1_000_000L) : 0L;
        synchronized (timestamps) {
            timestamps.put(texture, timestampNs);
        }
        Handler handler = ReflectionHelpers.getField(texture, "mOnFrameAvailableHandler");
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, delayMs);
        }
    }

    /** SurfaceTexture.getTimestamp: the timestamp of the frame the decoder last rendered into it. */
    @Implements(SurfaceTexture.class)
    public static class Texture extends ShadowSurfaceTexture {
        @org.robolectric.annotation.RealObject
        private SurfaceTexture real;

        @Implementation
        protected long getTimestamp() {
            synchronized (timestamps) {
                return timestamps.getOrDefault(real, 0L);
            }
        }
    }
}
