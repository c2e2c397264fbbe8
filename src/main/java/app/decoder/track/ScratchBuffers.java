package app.decoder.track;

/**
 * Scratch space VideoFrameRenderer shares between its draws: sizeArray carries a width and a
 * height to the compositor, and each draw overwrites it.
 */
public final class ScratchBuffers {
    public static final float[] sizeArray = new float[2];

    private ScratchBuffers() {
    }
}
