package d

/**
 * The applied-effects list's content (EditorSheetContent: the card modifier, its shape, the project,
 * the list state and the reorder adapter; kind 5), a LazyListScope builder. No file holds its body:
 * it adds no items.
 */
class b_2(
    @JvmField val cardModifier: Any?,
    @JvmField val shape: Any?,
    @JvmField val project: Any?,
    @JvmField val listState: Any?,
    @JvmField val adapter: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = Unit
}
