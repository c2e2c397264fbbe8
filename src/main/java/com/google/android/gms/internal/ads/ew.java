package com.google.android.gms.internal.ads;

import android.view.Surface;

import app.video.SurfaceOwner;
import app.video.VideoView;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The task VideoView.resize queues on the GL thread: sets the default buffer size of the texture
 * behind the surface, then resumes the waiting continuation.
 */
public final class ew implements Runnable {
    public final VideoView view;
    public final Surface surface;
    public final int width;
    public final int height;
    public final CancellableContinuation continuation;

    public ew(VideoView view, Surface surface, int width, int height, CancellableContinuation continuation) {
        this.view = view;
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        SurfaceOwner owner;
        synchronized (this.view.frameSource) {
            owner = (SurfaceOwner) this.view.frameSource.owners.get(this.surface);
        }
        if (owner != null) {
            owner.surfaceTexture.setDefaultBufferSize(this.width, this.height);
        }
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
