// ShaderConfig.LAYER_SAMPLE: a layer sampled at its opacity.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float uOpacity;

void main() {
    gl_FragColor = texture2D(uTexture, vTexCoord) * uOpacity;
}
