// ShaderConfig.CENTER_SAMPLE_BLUR_SECONDARY: a zoom blur toward the centre moved by uCenterOffset (second variant).
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform vec2 uCenterOffset;
uniform float uSamples;
uniform float uStrength;

void main() {
    vec2 center = vec2(0.5) + uCenterOffset;
    vec4 sum = vec4(0.0);
    for (int i = 0; i < 16; i++) {
        sum += texture2D(uTexture, mix(vTexCoord, center, -uStrength * float(i) / 16.0));
    }
    gl_FragColor = sum / 16.0;
}
