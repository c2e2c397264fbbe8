// ShaderConfig.ALPHA_TINT: the layer's (blurred) alpha filled with uTintColor: an outline.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform vec4 uTintColor;
uniform float uStrength;
uniform float uAlphaThreshold;
uniform float uAlphaSoftness;

void main() {
    float a = smoothstep(uAlphaThreshold - uAlphaSoftness, uAlphaThreshold + uAlphaSoftness, texture2D(uTexture, vTexCoord).a);
    gl_FragColor = uTintColor * a * uStrength;
}
