// ShaderConfig.SCALED_LAYER_RESAMPLE: the layer resampled at its zoom, at its opacity.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float uOpacity;

void main() {
    gl_FragColor = texture2D(uTexture, clamp(vTexCoord, 0.0, 1.0)) * uOpacity;
}
