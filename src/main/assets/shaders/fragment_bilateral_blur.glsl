// ShaderConfig.BILATERAL_BLUR: an edge-preserving blur: neighbours weighted by colour likeness.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float uSpatialSigma;
uniform float uRangeSigma;
uniform vec2 uBlurDirection;

void main() {
    vec4 center = texture2D(uTexture, vTexCoord);
    vec4 sum = vec4(0.0);
    float total = 0.0;
    for (int i = -4; i <= 4; i++) {
        vec4 c = texture2D(uTexture, vTexCoord + uBlurDirection * float(i) * uSpatialSigma);
        float w = exp(-dot(c - center, c - center) / (2.0 * max(uRangeSigma, 0.01)));
        sum += c * w;
        total += w;
    }
    gl_FragColor = sum / total;
}
