// ShaderConfig.RADIAL_FOCUS: the sharp image inside a circle around uCenter, the blurred one outside.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform sampler2D uSharpTexture;
uniform sampler2D uBlurTexture;
uniform float uAspect;
uniform vec2 uCenter;
uniform float uFocusRadius;
uniform float uFeather;

void main() {
    vec2 d = (vTexCoord - uCenter) * vec2(uAspect, 1.0);
    float t = smoothstep(uFocusRadius, uFocusRadius + uFeather, length(d));
    gl_FragColor = mix(texture2D(uSharpTexture, vTexCoord), texture2D(uBlurTexture, vTexCoord), t);
}
