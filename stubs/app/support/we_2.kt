// Stand-in for Accompanist permissions' PermissionLifecycleCheckerEffect under the decompiled name
// app.support.we_2.a (permission state, lifecycle event, composer, changed): the library refreshes
// the status on each resume; the host has no lifecycle events for a composition, so it refreshes
// once when called.
package app.support

import androidx.compose.runtime.Composer
import qa.a_2

object we_2 {
    @JvmStatic
    fun a(state: a_2, lifecycleEvent: Any?, composer: Composer, changed: Int) {
        state.refreshPermissionStatus()
    }
}
