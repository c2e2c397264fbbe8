// Stand-in for the static that Compose animation's inlined togetherWith reads under the
// decompiled name androidx.compose.animation.a_2.b (the callers keep it in an unused local before
// building a ContentTransform); its value is not used. a(...) is AnimatedContent under the same
// decompiled name, for Java callers (target state, modifier, transition spec, content alignment,
// label, content key, content, then the composer, changed flags and defaults mask; a plain function,
// so the decompiled Kotlin callers pass the composer too): like the
// stand-in's AnimatedContent it composes the content for the target state in a Box and runs no
// transition.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmField
    val b: Int = 0

    @JvmStatic
    fun a(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: Any?,
        contentAlignment: Any?,
        label: String?,
        contentKey: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val box: @Composable () -> Unit = {
            Box(modifier ?: Modifier) {
                // A ComposableLambda is every FunctionN at once, so a cast to a function type (which
                // checks the first arity it implements) would refuse it: call it directly.
                if (content is androidx.compose.runtime.internal.ComposableLambda) {
                    content.invoke(JavaAnimatedScope, targetState, currentComposer, 0)
                } else {
                    (content as Function4<Any?, Any?, Composer, Int, Any?>)(JavaAnimatedScope, targetState, currentComposer, 0)
                }
            }
        }
        (box as Function2<Composer, Int, Any?>)(composer, 0)
    }
}

/** The scope the Java callers' animated content runs in. */
internal object JavaAnimatedScope : AnimatedContentScope
