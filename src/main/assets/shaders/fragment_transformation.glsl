// ShaderConfig.TRANSFORMATION: a layer placed on the destination. Each destination pixel is mapped
// back into the layer (uLocalFromDst), cropped to uCropUv (left, top, right, bottom) and sampled;
// outside the layer it stays transparent.
precision mediump float;
uniform sampler2D uTexture;
uniform mat4 uLocalFromDst;
uniform vec4 uCropUv;
varying vec2 vTexCoord;

void main() {
    vec2 local = (uLocalFromDst * vec4(vTexCoord, 0.0, 1.0)).xy;
    if (local.x < uCropUv.x || local.y < uCropUv.y || local.x > uCropUv.z || local.y > uCropUv.w) {
        gl_FragColor = vec4(0.0);
    } else {
        gl_FragColor = texture2D(uTexture, local);
    }
}
