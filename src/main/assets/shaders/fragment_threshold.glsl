// ShaderConfig.THRESHOLD: black or white by brightness against uThreshold, softened by uTolerance.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float uThreshold;
uniform float uTolerance;

void main() {
    vec4 c = texture2D(uTexture, vTexCoord);
    float l = dot(c.rgb, vec3(0.299, 0.587, 0.114));
    float v = smoothstep(uThreshold - uTolerance, uThreshold + uTolerance, l);
    gl_FragColor = vec4(vec3(v) * c.a, c.a);
}
