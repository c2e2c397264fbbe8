// ShaderConfig.MASKED_BLUR: a blur weighted by one channel of a mask texture.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform sampler2D uMaskTexture;
uniform float uSigma;
uniform int uMaskChannel;
uniform vec2 uBlurDirection;

void main() {
    vec4 mask = texture2D(uMaskTexture, vTexCoord);
    float m = uMaskChannel == 0 ? mask.r : uMaskChannel == 1 ? mask.g : uMaskChannel == 2 ? mask.b : mask.a;
    vec4 sum = vec4(0.0);
    for (int i = -4; i <= 4; i++) {
        sum += texture2D(uTexture, vTexCoord + uBlurDirection * float(i) * uSigma * m);
    }
    gl_FragColor = sum / 9.0;
}
