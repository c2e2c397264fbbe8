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

    /** acquireScratch under EffectDispatcher's name. */
    public static FrameBuffer createTarget(LayerComposer composer, int width, int height, GlProgram program) {
        return acquireScratch(composer, width, height, program);
    }

    /** snapshot.HashUtil.updateCompositeKeyHash, for EffectDispatcher (which imports this HashUtil). */
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        snapshot.HashUtil.updateCompositeKeyHash(hash, composer, value, block);
    }
}
