package source

/** The media sources in playing order. */
class MediaSourceHolder(@JvmField val sources: List<Any?>) {
    /** The position of [source] in the order, -1 when absent. */
    fun positionOf(source: Any?): Int = sources.indexOf(source)
}
