package app.files

import android.opengl.Matrix

/** The OpenGL ES major version the preview and the encoder surfaces ask for. */
fun glVersion(): Int = 2

/** The same version, under the name the encoder's surface setup calls. */
fun get(): Int = glVersion()

/** A new 4 × 4 identity matrix in OpenGL's column-major order. */
fun identityMatrix(): FloatArray = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

/** A new identity matrix, under the name the compositor calls. */
fun create(): FloatArray = identityMatrix()
