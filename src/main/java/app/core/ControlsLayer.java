package app.core;

import app.render.FrameBuffer;

import com.google.android.gms.measurement.internal.l_2;

/**
 * The layer the player's controls (selection border and handles) are drawn into before the
 * renderer blends it over the composed frame: its size, when it was last drawn, how it is drawn
 * into a framebuffer and how it is released.
 */
public abstract class ControlsLayer {
    public final int width;
    public final int height;

    public ControlsLayer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    /** System.nanoTime of the last drawing that reached the layer. */
    public abstract long getTimestamp();

    /** Draws the layer's content into the bound framebuffer with a program from shaderPool. */
    public abstract void draw(FrameBuffer target, l_2 shaderPool);

    public abstract void release();
}
