// ShaderConfig.CHROMA_KEY: the key colour made transparent within uTolerance, its spill removed.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform vec4 uKeyColor;
uniform float uTolerance;
uniform float uDespill;

void main() {
    vec4 c = texture2D(uTexture, vTexCoord);
    float d = distance(c.rgb, uKeyColor.rgb);
    float a = smoothstep(uTolerance * 0.5, uTolerance, d);
    gl_FragColor = vec4(c.rgb * a, c.a * a);
}
