package app.support

import android.opengl.Matrix

/** Sets [matrix] (4x4, GL order) to a scale by sx and sy. */
fun scaleMatrix(matrix: FloatArray, sx: Float, sy: Float) {
    Matrix.setIdentityM(matrix, 0)
    Matrix.scaleM(matrix, 0, sx, sy, 1f)
}
