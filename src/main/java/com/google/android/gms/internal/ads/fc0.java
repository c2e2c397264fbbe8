package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;

/**
 * The preview's frame-grab buffer: a is the width, b the height, c the framebuffer drawn into,
 * d the pixel buffer and e the bitmap that c() fills. The constructor's kind is kept, unread.
 */
public final class fc0 {
    public final int kind;
    public int a;
    public int b;
    public Object c;
    public Object d;
    public Object e;

    public fc0(int kind) {
        this.kind = kind;
    }

    /** Reads the bound framebuffer's a × b pixels into d and returns them as the bitmap e. */
    public final Bitmap c() {
        ByteBuffer pixels = (ByteBuffer) this.d;
        pixels.rewind();
        GLES20.glReadPixels(0, 0, this.a, this.b, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        pixels.rewind();
        Bitmap bitmap = (Bitmap) this.e;
        bitmap.copyPixelsFromBuffer(pixels);
        return bitmap;
    }
}
