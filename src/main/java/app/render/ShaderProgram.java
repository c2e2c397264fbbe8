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

    /** A program its provider builds (ProviderFactory kind 28: the video program); no config. */
    public ShaderProgram(kotlin.jvm.functions.Function0 provider) {
        this.config = null;
        this.program = (GlProgram) provider.invoke();
    }

    /** Deletes the GL program. */
    public final void release() {
        this.program.delete();
    }
}
