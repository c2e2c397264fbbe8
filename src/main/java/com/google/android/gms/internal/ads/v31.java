package com.google.android.gms.internal.ads;

import android.view.Surface;

import app.render2.SurfaceFrame;
import app.timeline2.VideoClip;
import app.video.FrameState;
import app.video.SurfaceOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * The video processor's frame timer (VideoProcessor.frameTimer) and the preview's frame source
 * (VideoView.frameSource): the surfaces frames are decoded into, keyed by surface (submit, c),
 * and the frames queued on them (d). f, on the GL thread, latches each queued frame's texture and
 * turns it into a FrameState: c is the last one of a main-track clip (the main frame the preview
 * draws from: a video clip with its place on the main track, which TimelineState numbers from 0; a
 * layer's video clip, index -1, and a sticker's frame are not one), b holds every one by clip id.
 * b() releases all.
 */
public final class v31 {
    /** The latest latched frame of each clip, by clip id. */
    public final HashMap b = new HashMap();
    /** The latest latched frame of a main-track clip. */
    public Object c;
    public final HashMap owners = new HashMap();
    public final ArrayList queued = new ArrayList();

    /** Makes a surface to decode into; onFrame runs whenever a frame arrives on it. */
    public final SurfaceOwner submit(Function0 onFrame) {
        SurfaceOwner owner = new SurfaceOwner();
        owner.surfaceTexture.setOnFrameAvailableListener(texture -> onFrame.invoke());
        synchronized (this) {
            this.owners.put(owner.surface, owner);
        }
        return owner;
    }

    /** Releases the surface made by submit. */
    public final void c(Surface surface) {
        SurfaceOwner owner;
        synchronized (this) {
            owner = (SurfaceOwner) this.owners.remove(surface);
        }
        if (owner != null) {
            owner.release();
        }
    }

    /** Queues a frame rendered into one of the surfaces. */
    public final synchronized void d(Object frame) {
        this.queued.add(frame);
    }

    /** Latches the queued frames (GL thread), after dropping those of released surfaces. */
    public final void f() {
        ArrayList frames;
        synchronized (this) {
            frames = new ArrayList(this.queued);
            this.queued.clear();
            // A frame latched on a surface released since (c) goes with its texture.
            this.b.values().removeIf(frame -> !this.owners.containsValue(((FrameState) frame).surfaceOwner));
        }
        for (Object item : frames) {
            SurfaceFrame frame = (SurfaceFrame) item;
            SurfaceOwner owner;
            synchronized (this) {
                owner = (SurfaceOwner) this.owners.get(frame.surface);
            }
            if (owner == null) {
                continue;
            }
            owner.surfaceTexture.updateTexImage();
            FrameState state = new FrameState();
            state.positionInClipUs = frame.positionInClipUs;
            state.positionInTimelineUs = frame.positionInTimelineUs;
            state.releaseTimeNs = frame.releaseTimeNs;
            state.clip = frame.clip;
            state.surfaceOwner = owner;
            state.width = frame.width;
            state.height = frame.height;
            this.b.put(frame.clip.getId(), state);
            if (frame.clip instanceof VideoClip && ((VideoClip) frame.clip).index >= 0) {
                this.c = state;
            }
        }
    }

    /** Releases every surface (GL thread). */
    public final void b() {
        ArrayList all;
        synchronized (this) {
            all = new ArrayList(this.owners.values());
            this.owners.clear();
            this.queued.clear();
        }
        for (Iterator it = all.iterator(); it.hasNext(); ) {
            ((SurfaceOwner) it.next()).release();
        }
        this.b.clear();
        this.c = null;
    }
}
