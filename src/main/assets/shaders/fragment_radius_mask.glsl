// ShaderConfig.RADIUS_MASK: the layer inside a rounded mask of uRadiusPx, feathered by uFeatherPx.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform vec2 uTexel;
uniform float uRadiusPx;
uniform float uFeatherPx;
uniform int uMode;

void main() {
    vec2 px = min(vTexCoord, 1.0 - vTexCoord) / uTexel;
    vec2 q = max(vec2(uRadiusPx) - px, 0.0);
    float m = 1.0 - smoothstep(uRadiusPx - uFeatherPx, uRadiusPx, length(q));
    gl_FragColor = texture2D(uTexture, vTexCoord) * m;
}
