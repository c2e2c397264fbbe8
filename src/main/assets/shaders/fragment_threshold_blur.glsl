// ShaderConfig.THRESHOLD_BLUR: a blur of the neighbours whose brightness is within uThreshold.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float uSigmaSpatial;
uniform float uThreshold;
uniform vec2 uResolution;

void main() {
    vec4 center = texture2D(uTexture, vTexCoord);
    vec4 sum = center;
    float total = 1.0;
    for (int i = -3; i <= 3; i++) {
        vec4 c = texture2D(uTexture, vTexCoord + vec2(float(i) * uSigmaSpatial, 0.0) / uResolution);
        if (abs(dot(c.rgb - center.rgb, vec3(0.299, 0.587, 0.114))) < uThreshold) { sum += c; total += 1.0; }
    }
    gl_FragColor = sum / total;
}
