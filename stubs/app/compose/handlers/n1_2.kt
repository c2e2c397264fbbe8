// Stand-in for an R8-merged lambda class under the decompiled name app.compose.handlers.n1_2, with
// the two kinds Accompanist's rememberPermissionState builds (SheetLambda's export sheet): kind 9
// the launcher's result callback (reads the status again, then hands the result on), kind 10 the
// DisposableEffect that attaches the launcher to the permission state while composed.
@file:Suppress("UNCHECKED_CAST")
package app.compose.handlers

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import qa.a_2

class n1_2(private val kind: Int, private val state: Any?, private val arg: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val permissionState = state as a_2
        return when (kind) {
            9 -> {
                permissionState.refreshPermissionStatus()
                (arg as (Any?) -> Any?).invoke(value)
                Unit
            }
            10 -> {
                permissionState.launcher = arg as ActivityResultLauncher<Any?>
                object : DisposableEffectResult {
                    override fun dispose() {
                        permissionState.launcher = null
                    }
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
