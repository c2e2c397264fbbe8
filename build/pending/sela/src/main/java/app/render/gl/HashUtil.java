package app.render.gl;

import app.render.FrameBuffer;

import glutil.GlProgram;

/**
 * The effect passes' outlined step (R8 put it with the hash helpers of snapshot.HashUtil, which is
 * built before LayerComposer is): a fresh effect target of the given size, bound, with program in
 * use.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static FrameBuffer acquireScratch(LayerComposer composer, int width, int height, GlProgram program) {
        FrameBuffer target = composer.acquireEffectTarget(width, height);
        target.bind();
        program.use();
        return target;
    }
}
