// Stand-in for Compose ui's shader brush holder under the decompiled name v2.b_2: A the state of
// the packed size the shader is made for, y the brush (createShader_uvyYCjk(size)).
package v2

import androidx.compose.runtime.State

class b_2(@JvmField val A: State<Any?>, @JvmField val y: Shader) {
    fun interface Shader {
        fun createShader_uvyYCjk(size: Long): Any?
    }
}
