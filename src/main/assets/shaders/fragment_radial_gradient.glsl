// ShaderConfig.RADIAL_GRADIENT: a two-colour gradient out from uCenter.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform vec4 uColor1;
uniform vec4 uColor2;
uniform vec2 uCenter;
uniform float uAspect;
uniform int uExtendMode;

void main() {
    float t = length((vTexCoord - uCenter) * vec2(uAspect, 1.0)) * 2.0;
    gl_FragColor = mix(uColor1, uColor2, clamp(t, 0.0, 1.0));
}
