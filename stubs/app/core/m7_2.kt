// Stand-in for activity-compose's rememberLauncherForActivityResult under the decompiled name
// app.core.m7_2.a (contract, onResult, composer, changed): a plain function (the decompiled callers
// pass the composer) that registers the contract with the activity's ActivityResultRegistry for as
// long as the caller stays composed, and answers the launcher (d.i_2, the managed launcher).
@file:Suppress("UNCHECKED_CAST")
package app.core

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.util.UUID

object m7_2 {
    @JvmStatic
    fun a(contract: Any, onResult: Function1<Any?, Any?>, composer: Composer, changed: Int): d.i_2 {
        var launcher: d.i_2? = null
        val register: @Composable () -> Unit = {
            val activity = LocalContext.current as ComponentActivity
            // Registered once for as long as the caller stays composed: the decompiled callers
            // build an equal new contract on every composition, and a new registration (a new
            // key) would drop the result of a launch made before it. The result goes to the
            // latest onResult.
            val current = remember { arrayOfNulls<Function1<Any?, Any?>>(1) }
            current[0] = onResult
            val registered = remember {
                d.i_2(
                    activity.activityResultRegistry.register(
                        UUID.randomUUID().toString(),
                        contract as ActivityResultContract<Any?, Any?>,
                    ) { current[0]!!(it) }
                )
            }
            DisposableEffect(registered) { onDispose { registered.unregister() } }
            launcher = registered
        }
        (register as Function2<Composer, Int, Any?>)(composer, 0)
        return launcher!!
    }
}
