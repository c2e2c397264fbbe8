// ShaderConfig.BOX_BLUR: one pass of a box blur of uRadius texels along uBlurDirection.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform vec2 uBlurDirection;
uniform float uRadius;

void main() {
    vec4 sum = vec4(0.0);
    for (int i = -4; i <= 4; i++) {
        sum += texture2D(uTexture, vTexCoord + uBlurDirection * float(i) * uRadius / 4.0);
    }
    gl_FragColor = sum / 9.0;
}
