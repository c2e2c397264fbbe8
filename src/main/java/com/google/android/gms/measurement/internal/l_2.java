package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.opengl.GLES20;

import app.render.FrameBuffer;
import app.render.ShaderProgram;
import app.render.gl.PoolEntry;

import com.lanvavia.rendering.composing.ShaderConfig;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The renderer's pool of GL resources, one instance for framebuffers and one (made with a context)
 * for shader programs. z counts rendered frames. Framebuffers: A holds every framebuffer's entry,
 * B the free ones; b hands out a free buffer of the size asked for or makes one, d gives it back,
 * f deletes buffers left free for more than five frames. Shaders: B holds one program per
 * ShaderConfig, made on first use by c and kept until the renderer releases them.
 */
public final class l_2 {
    public final Context context;
    public long z;
    public final LinkedHashMap A;
    public final LinkedHashMap B;

    public l_2() {
        this(null);
    }

    public l_2(Context context) {
        this.context = context;
        this.A = new LinkedHashMap();
        this.B = new LinkedHashMap();
    }

    /**
     * R8 merged coil's strong memory cache into this class too: its size limit in bytes and the
     * weak cache it evicts into (the image loader's memory cache block, MultiTaskLambda kind 2).
     */
    public long maxSize;
    public Object weakCache;

    public l_2(long maxSize, Object weakCache) {
        this(null);
        this.maxSize = maxSize;
        this.weakCache = weakCache;
    }

    /** A free framebuffer of width × height, or a new one named name. */
    public final FrameBuffer b(String name, int width, int height) {
        Iterator iterator = this.B.entrySet().iterator();
        while (iterator.hasNext()) {
            PoolEntry entry = (PoolEntry) ((Map.Entry) iterator.next()).getValue();
            FrameBuffer frameBuffer = (FrameBuffer) entry.resource;
            if (frameBuffer.width == width && frameBuffer.height == height) {
                iterator.remove();
                entry.inUse = true;
                entry.lastUsedFrame = this.z;
                return frameBuffer;
            }
        }
        FrameBuffer frameBuffer = new FrameBuffer(name, width, height);
        PoolEntry entry = new PoolEntry(frameBuffer);
        entry.inUse = true;
        entry.lastUsedFrame = this.z;
        this.A.put(frameBuffer, entry);
        return frameBuffer;
    }

    /** The program of config, compiled on first use. */
    public final ShaderProgram c(ShaderConfig config) {
        PoolEntry entry = (PoolEntry) this.B.get(config);
        if (entry == null) {
            entry = new PoolEntry(new ShaderProgram(this.context, config));
            entry.inUse = true;
            this.B.put(config, entry);
        }
        entry.lastUsedFrame = this.z;
        return (ShaderProgram) entry.resource;
    }

    /** Gives a framebuffer back to the pool. */
    public final void d(Object resource) {
        PoolEntry entry = (PoolEntry) this.A.get(resource);
        if (entry != null) {
            entry.inUse = false;
            entry.lastUsedFrame = this.z;
            this.B.put(resource, entry);
        }
    }

    /** Deletes the framebuffers that have been free for more than five frames. */
    public final void f() {
        Iterator iterator = this.B.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry item = (Map.Entry) iterator.next();
            PoolEntry entry = (PoolEntry) item.getValue();
            if (!(entry.resource instanceof FrameBuffer) || entry.lastUsedFrame >= this.z - 5) {
                continue;
            }
            FrameBuffer frameBuffer = (FrameBuffer) entry.resource;
            GLES20.glDeleteFramebuffers(1, frameBuffer.framebufferIds, 0);
            GLES20.glDeleteTextures(1, frameBuffer.textureIds, 0);
            iterator.remove();
            this.A.remove(frameBuffer);
        }
    }
}
