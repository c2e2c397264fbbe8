// ShaderConfig.ANGULAR_BLUR: a blur along circles around uCenter by up to uAngle.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float uAngle;
uniform vec2 uCenter;

void main() {
    vec2 d = vTexCoord - uCenter;
    vec4 sum = vec4(0.0);
    for (int i = -4; i <= 4; i++) {
        float a = uAngle * float(i) / 8.0;
        sum += texture2D(uTexture, uCenter + mat2(cos(a), sin(a), -sin(a), cos(a)) * d);
    }
    gl_FragColor = sum / 9.0;
}
