package app.core;

import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.rendering.composing.ShaderConfig;

/**
 * The compositor's program and uMode value for a layer's blend mode, under the names the callers
 * use. NORMAL is the only mode: it draws with NORMAL_BLEND and mode 0.
 */
public final class BlendModes {

    public static ShaderConfig shaderConfigFor(BlendMode blendMode) {
        return ShaderConfig.NORMAL_BLEND;
    }

    public static ShaderConfig getShaderConfig(BlendMode blendMode) {
        return shaderConfigFor(blendMode);
    }

    public static ShaderConfig shaderFor(BlendMode blendMode) {
        return shaderConfigFor(blendMode);
    }

    public static int shaderValue(BlendMode blendMode) {
        return blendMode.ordinal();
    }

    public static int getGlMode(BlendMode blendMode) {
        return shaderValue(blendMode);
    }

    public static int toMode(BlendMode blendMode) {
        return shaderValue(blendMode);
    }
}
