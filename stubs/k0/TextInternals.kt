// Stand-ins for Compose foundation's text internals under the decompiled names k0.* that the
// library's own lambdas (R8 merged into the selection package's lambda classes and ValueSelector)
// use: s0_2 a text layout state (a its measured inline content), v0_2 a link-styles builder (a
// the styles it applies through, b the result), l_2.a a marker the callers read into unused
// locals, and m0_2's steps: k places measured inline content (none is measured on the host:
// null), s the grapheme break finder (none: callers fall back to code points), o the next
// character boundary after an offset (-1 at the end); p1_2 a TextLinkScope (b = StyleAnnotation(keys,
// block): the host applies no link styles).
package k0

import java.text.BreakIterator

class s0_2 {
    @JvmField var a: Any? = null
}

class v0_2 {
    @JvmField var a: Styles = Styles()
    @JvmField var b: Any? = null

    /** Applies a style step to the link's current style. */
    class Styles {
        fun b(step: Function1<Any?, Any?>): Any? = step.invoke(null)
    }
}

object l_2 {
    @JvmField val a: Int = 0
}

object m0_2 {
    /** A text field's content with its selection manager (MixedActionHandler kind 12): the content is composed; the host shows no selection UI. */
    @JvmStatic
    fun e(modifier: androidx.compose.ui.Modifier, manager: Any?, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
        content.invoke(composer, 0)
    }

    @JvmStatic
    fun k(measured: List<*>, layoutResult: Any?): java.util.ArrayList<Any?>? = null

    @JvmStatic
    fun s(): d4.j? = null

    @JvmStatic
    fun o(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        val next = iterator.following(offset)
        return if (next == BreakIterator.DONE) -1 else next
    }
}

class p1_2 {
    fun b(keys: Array<Any?>, block: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {}
}
