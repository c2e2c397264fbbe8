// Stand-in for Compose animation's AnimatedVisibility under the decompiled name
// androidx.compose.animation.b_2.c, for Java callers (visible, modifier, enter transition, exit
// transition, label, content, then the composer, changed flags and defaults mask): like the
// stand-in's AnimatedVisibility it composes the content in a Box while visible and runs no
// transition. (A plain function, so the decompiled Kotlin callers pass the composer too.)
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun c(
        visible: Boolean,
        modifier: Modifier?,
        enter: Any?,
        exit: Any?,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val box: @Composable () -> Unit = {
            if (visible) {
                Box(modifier ?: Modifier) {
                    // A ComposableLambda is every FunctionN at once: a cast to a function type refuses it.
                    if (content is androidx.compose.runtime.internal.ComposableLambda) {
                        content.invoke(JavaAnimatedScope, currentComposer, 0)
                    } else {
                        (content as Function3<Any?, Composer, Int, Any?>)(JavaAnimatedScope, currentComposer, 0)
                    }
                }
            }
        }
        (box as Function2<Composer, Int, Any?>)(composer, 0)
    }
    /**
     * ColumnScope.AnimatedVisibility (scope, visible, modifier, enter, exit, label, content, then
     * the composer, changed flags and defaults mask; a plain function, so the decompiled Kotlin
     * callers pass the composer too): the same as c, the scope aside.
     */
    @JvmStatic
    fun b(
        scope: Any?,
        visible: Boolean,
        modifier: Modifier?,
        enter: Any?,
        exit: Any?,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        c(visible, modifier, enter, exit, label, content, composer, changed, defaults)
    }
}
