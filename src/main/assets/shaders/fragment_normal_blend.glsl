// ShaderConfig.NORMAL_BLEND: a layer at its opacity, premultiplied, over the destination
// (GL blending ONE, ONE_MINUS_SRC_ALPHA does the "over").
precision mediump float;
uniform sampler2D uTexture;
uniform float uOpacity;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(uTexture, vTexCoord);
    gl_FragColor = vec4(color.rgb * color.a, color.a) * uOpacity;
}
