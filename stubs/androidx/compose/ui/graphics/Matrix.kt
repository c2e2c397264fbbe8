// Stand-in for Compose UI's graphics Matrix (a 4x4 matrix as 16 floats, column-major; values is
// what SwitchLambda3 kind 3, the decompiled graphics.TransformMatrix, reads). A regular class, as
// its Java callers read the field.
package androidx.compose.ui.graphics

class Matrix(@JvmField val values: FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f))
