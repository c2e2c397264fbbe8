// ShaderConfig.OFFSET_TINT: the layer's (blurred) alpha, moved by uOffsetX / uOffsetY, in uTintColor: a shadow.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform vec4 uTintColor;
uniform float uStrength;
uniform float uOffsetX;
uniform float uOffsetY;

void main() {
    float a = texture2D(uTexture, vTexCoord - vec2(uOffsetX, uOffsetY)).a;
    gl_FragColor = uTintColor * a * uStrength;
}
