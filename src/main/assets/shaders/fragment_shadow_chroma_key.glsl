// ShaderConfig.SHADOW_CHROMA_KEY: a chroma key that keeps the shadows on the key colour.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform vec4 uKeyColor;
uniform float uTolerance;
uniform float uShadowThreshold;
uniform float uShadowOpacity;
uniform float uDespill;

void main() {
    vec4 c = texture2D(uTexture, vTexCoord);
    float a = smoothstep(uTolerance * 0.5, uTolerance, distance(c.rgb, uKeyColor.rgb));
    float shade = max(0.0, uShadowThreshold - dot(c.rgb, vec3(0.299, 0.587, 0.114))) * uShadowOpacity;
    float alpha = max(a, shade) * c.a;
    gl_FragColor = vec4(c.rgb * a, alpha);
}
