// ShaderConfig.B: an external texture (a decoded frame, a surface's canvas) copied into a framebuffer.
#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES uTexture;
varying vec2 vTexCoord;

void main() {
    gl_FragColor = texture2D(uTexture, vTexCoord);
}
