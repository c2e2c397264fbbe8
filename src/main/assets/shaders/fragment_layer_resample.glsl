// ShaderConfig.LAYER_RESAMPLE: the layer resampled to fill the frame, at its opacity.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float uOpacity;

void main() {
    gl_FragColor = texture2D(uTexture, clamp(vTexCoord, 0.0, 1.0)) * uOpacity;
}
