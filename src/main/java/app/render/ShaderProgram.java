package app.render;

import android.content.Context;

import com.lanvavia.rendering.composing.ShaderConfig;

import glutil.GlProgram;

/**
 * One compiled shader program of the compositor, made from its ShaderConfig's assets.
 */
public final class ShaderProgram {
    public final ShaderConfig config;
    public final GlProgram program;

    public ShaderProgram(Context context, ShaderConfig config) {
        this.config = config;
        this.program = new GlProgram(context, config.vertexShaderPath(), config.fragmentShaderPath());
    }

    /** Deletes the GL program. */
    public final void release() {
        this.program.delete();
    }
}
