// Stand-in for Compose UI's AndroidView under the decompiled name androidx.compose.ui.viewinterop.a_2.a,
// for Java callers (factory, modifier, update, release, then the composer, changed flags and
// defaults mask; a plain function): hands on to the stand-in's AndroidView (factory run once, an
// "AndroidView" node).
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, release: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            AndroidView(factory as (Context) -> View, modifier ?: Modifier, (update ?: { _: Any? -> }) as (View) -> Unit)
        }
        (body as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
