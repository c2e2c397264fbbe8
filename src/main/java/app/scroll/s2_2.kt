package app.scroll

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * Shrinker-merged one-argument lambdas, picked by kind: 3 the export button's AnimatedContent
 * transition (fade in together with fade out), 8 PointerHandler's tap callback (nothing to
 * do beyond returning), 24 the effect row's swipe confirmValueChange (every change allowed).
 */
class s2_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> fadeIn() togetherWith fadeOut()
        24 -> true
        else -> Unit
    }
}
