// ShaderConfig.A: a texture copied at the given opacity.
precision mediump float;
uniform sampler2D uTexture;
uniform float uOpacity;
varying vec2 vTexCoord;

void main() {
    gl_FragColor = texture2D(uTexture, vTexCoord) * uOpacity;
}
