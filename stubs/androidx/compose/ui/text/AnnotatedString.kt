// Stand-in for Jetpack Compose's AnnotatedString (with Range, Builder, buildAnnotatedString),
// SpanStyle, LinkAnnotation and TextLinkStyles: the text with its styled and annotated ranges,
// kept as values; text nodes show the plain text.
package androidx.compose.ui.text

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Immutable
data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
) {
    fun merge(other: SpanStyle? = null): SpanStyle = other ?: this
}

@Immutable
class TextLinkStyles(
    val style: SpanStyle? = null,
    val focusedStyle: SpanStyle? = null,
    val hoveredStyle: SpanStyle? = null,
    val pressedStyle: SpanStyle? = null,
)

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

abstract class LinkAnnotation private constructor() {
    abstract val linkInteractionListener: LinkInteractionListener?
    abstract val styles: TextLinkStyles?

    class Url(
        val url: String,
        override val styles: TextLinkStyles? = null,
        override val linkInteractionListener: LinkInteractionListener? = null,
    ) : LinkAnnotation()

    class Clickable(
        val tag: String,
        override val styles: TextLinkStyles? = null,
        override val linkInteractionListener: LinkInteractionListener?,
    ) : LinkAnnotation()
}

@Immutable
class AnnotatedString(
    val text: String,
    val spanStyles: List<Range<SpanStyle>> = emptyList(),
    val annotations: List<Range<out Any>> = emptyList(),
) : CharSequence {
    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(text.substring(startIndex, endIndex))

    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.item is String && it.tag == tag && it.start < end && it.end > start }
            .map { Range(it.item as String, it.start, it.end, it.tag) }

    fun getStringAnnotations(start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.item is String && it.start < end && it.end > start }
            .map { Range(it.item as String, it.start, it.end, it.tag) }

    fun getLinkAnnotations(start: Int, end: Int): List<Range<LinkAnnotation>> =
        annotations.filter { it.item is LinkAnnotation && it.start < end && it.end > start }
            .map { Range(it.item as LinkAnnotation, it.start, it.end, it.tag) }

    operator fun plus(other: AnnotatedString): AnnotatedString = Builder(this).apply { append(other) }.toAnnotatedString()

    override fun equals(other: Any?): Boolean =
        other is AnnotatedString && text == other.text && spanStyles == other.spanStyles && annotations == other.annotations

    override fun hashCode(): Int = (text.hashCode() * 31 + spanStyles.hashCode()) * 31 + annotations.hashCode()

    override fun toString(): String = text

    @Immutable
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String) {
        constructor(item: T, start: Int, end: Int) : this(item, start, end, "")
    }

    class Builder(capacity: Int = 16) : Appendable {
        private val text = StringBuilder(capacity)
        private val spanStyles = mutableListOf<MutableRange<SpanStyle>>()
        private val annotations = mutableListOf<MutableRange<Any>>()
        private val styleStack = mutableListOf<MutableRange<out Any>>()

        private class MutableRange<T>(val item: T, val start: Int, var end: Int = Int.MIN_VALUE, val tag: String = "") {
            fun toRange(defaultEnd: Int): Range<T> = Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
        }

        constructor(text: String) : this() { append(text) }
        constructor(text: AnnotatedString) : this() { append(text) }

        val length: Int get() = text.length

        override fun append(value: Char): Builder { text.append(value); return this }
        override fun append(value: CharSequence?): Builder {
            if (value is AnnotatedString) append(value) else text.append(value)
            return this
        }
        override fun append(value: CharSequence?, start: Int, end: Int): Builder {
            text.append(value, start, end)
            return this
        }

        fun append(text: String) { this.text.append(text) }

        fun append(text: AnnotatedString) {
            val offset = this.text.length
            this.text.append(text.text)
            text.spanStyles.forEach { spanStyles.add(MutableRange(it.item, it.start + offset, it.end + offset, it.tag)) }
            text.annotations.forEach { annotations.add(MutableRange(it.item, it.start + offset, it.end + offset, it.tag)) }
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) { spanStyles.add(MutableRange(style, start, end)) }

        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
            annotations.add(MutableRange(annotation, start, end, tag))
        }

        fun pushStyle(style: SpanStyle): Int {
            val range = MutableRange(style, text.length)
            spanStyles.add(range)
            styleStack.add(range)
            return styleStack.size - 1
        }

        fun pushStringAnnotation(tag: String, annotation: String): Int {
            val range = MutableRange<Any>(annotation, text.length, tag = tag)
            annotations.add(range)
            styleStack.add(range)
            return styleStack.size - 1
        }

        fun pushLink(link: LinkAnnotation): Int {
            val range = MutableRange<Any>(link, text.length)
            annotations.add(range)
            styleStack.add(range)
            return styleStack.size - 1
        }

        fun pop() {
            check(styleStack.isNotEmpty()) { "Nothing to pop." }
            styleStack.removeAt(styleStack.size - 1).end = text.length
        }

        fun pop(index: Int) {
            while (styleStack.size > index) pop()
        }

        fun toAnnotatedString(): AnnotatedString = AnnotatedString(
            text.toString(),
            spanStyles.map { it.toRange(text.length) },
            annotations.map { it.toRange(text.length) },
        )
    }
}

fun AnnotatedString(text: String, spanStyle: SpanStyle): AnnotatedString =
    AnnotatedString(text, listOf(AnnotatedString.Range(spanStyle, 0, text.length)))

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try { block(this) } finally { pop(index) }
}
