/*
 * Carries the locals of PreviewGenerator.captureFrame across suspensions, among them the
 * retriever, bitmap, mutex and clip. On resume it calls captureFrame again with this object.
 */
package app.bitmap2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.timeline2.VideoClip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ak.k_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.sync.Mutex;

/**
 * Suspension state of {@link PreviewGenerator#captureFrame}.
 */
public final class ThumbnailContinuation extends ContinuationImpl {
    public MediaMetadataRetriever retriever;
    public Bitmap bitmap;
    public PreviewGenerator lockedGenerator;
    public Mutex mutex;
    public int step;
    public Object result;
    public int label;
    public VideoClip clip;
    public PreviewGenerator target;
    public final PreviewGenerator generator;

    public ThumbnailContinuation(PreviewGenerator generator, ContinuationImpl continuation) {
        super(continuation);
        this.generator = generator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object frame = PreviewGenerator.captureFrame(generator, null, this);
        // The suspension marker must go back to the caller untouched. Only a finished frame is
        // handed to k_2.box, and box's result is what this resume returns.
        if (frame == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return frame;
        }
        return k_2.box(frame);
    }
}
