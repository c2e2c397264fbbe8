// The shared vertex shader: the full-frame quad (aPosition) and its texture coordinates
// (aTexCoord) mapped by the program's texture matrix.
attribute vec4 aPosition;
attribute vec4 aTexCoord;
uniform mat4 uTexMatrix;
varying vec2 vTexCoord;

void main() {
    gl_Position = aPosition;
    vTexCoord = (uTexMatrix * aTexCoord).xy;
}
