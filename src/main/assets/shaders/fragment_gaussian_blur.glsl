// ShaderConfig.GAUSSIAN_BLUR: one pass of a gaussian blur along uBlurDirection.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float uSigma;
uniform vec2 uBlurDirection;

void main() {
    vec4 sum = vec4(0.0);
    float total = 0.0;
    for (int i = -4; i <= 4; i++) {
        float w = exp(-float(i * i) / (2.0 * max(uSigma, 0.5) * max(uSigma, 0.5)));
        sum += texture2D(uTexture, vTexCoord + uBlurDirection * float(i)) * w;
        total += w;
    }
    gl_FragColor = sum / total;
}
