package com.lanvavia.rendering.composing;

/**
 * The shader programs the compositor draws with. Each is the shared vertex shader with the
 * fragment shader asset shaders/fragment_NAME.glsl (NAME in lower case).
 */
public enum ShaderConfig {
    A,
    B,
    NORMAL_BLEND,
    TRANSFORMATION,
    LAYER_SAMPLE,
    LAYER_RESAMPLE,
    LAYER_RESAMPLE_SECONDARY,
    SCALED_LAYER_RESAMPLE,
    GAUSSIAN_BLUR,
    SEPARABLE_BLUR,
    MASKED_BLUR,
    BOX_BLUR,
    BILATERAL_BLUR,
    ANGULAR_BLUR,
    THRESHOLD_BLUR,
    CENTER_SAMPLE_BLUR,
    CENTER_SAMPLE_BLUR_SECONDARY,
    TILT_SHIFT,
    THRESHOLD,
    CHROMA_KEY,
    SHADOW_CHROMA_KEY,
    RADIUS_MASK,
    RADIAL_GRADIENT,
    RADIAL_FOCUS,
    LINEAR_GRADIENT,
    OFFSET_TINT,
    ALPHA_TINT;

    /** The shared vertex shader asset. */
    public final String vertexShaderPath() {
        return "shaders/vertex_cord.glsl";
    }

    /** This program's fragment shader asset. */
    public final String fragmentShaderPath() {
        return "shaders/fragment_" + name().toLowerCase(java.util.Locale.ROOT) + ".glsl";
    }
}
