// ShaderConfig.TILT_SHIFT: the sharp image inside a band (angle, width, offset), the blurred one outside.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform sampler2D uSharpTexture;
uniform sampler2D uBlurTexture;
uniform float uAngleDeg;
uniform float uFocusWidth;
uniform float uFeather;
uniform float uOffset;
uniform float uAspect;

void main() {
    float a = radians(uAngleDeg);
    float d = abs(dot(vTexCoord - vec2(0.5), vec2(-sin(a), cos(a))) - uOffset);
    float t = smoothstep(uFocusWidth, uFocusWidth + uFeather, d);
    gl_FragColor = mix(texture2D(uSharpTexture, vTexCoord), texture2D(uBlurTexture, vTexCoord), t);
}
