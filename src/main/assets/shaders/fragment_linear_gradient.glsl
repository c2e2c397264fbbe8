// ShaderConfig.LINEAR_GRADIENT: a two-colour gradient along uAngleDeg.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform vec4 uColor1;
uniform vec4 uColor2;
uniform float uAngleDeg;
uniform float uScale;
uniform int uExtendMode;

void main() {
    float a = radians(uAngleDeg);
    float t = dot(vTexCoord - vec2(0.5), vec2(cos(a), sin(a))) / uScale + 0.5;
    gl_FragColor = mix(uColor1, uColor2, clamp(t, 0.0, 1.0));
}
