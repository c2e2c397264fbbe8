package gh

/**
 * The timeline's transform gesture handed through the overscroll effect (EditorSheetContent branch
 * 4: the gesture handler, centroid, pan and zoom), as the effect's performScroll. No file holds what
 * it does with the gesture: it consumes nothing.
 */
class d_2(
    @JvmField val gestureHandler: Any?,
    @JvmField val centroid: o1.c_2,
    @JvmField val pan: o1.c_2,
    @JvmField val zoom: Float,
) : Function1<o1.c_2, o1.c_2> {
    override fun invoke(delta: o1.c_2): o1.c_2 = o1.c_2(0L)
}
