package app.files

/** 4x4 GL matrices (RenderLoopJob's texture transform). */
object Matrices {
    /** A new identity matrix. */
    fun create(): FloatArray = FloatArray(16).also { android.opengl.Matrix.setIdentityM(it, 0) }
}
