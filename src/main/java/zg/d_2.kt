package zg

/**
 * The effects sheet's clicks over its view model (EditorSheetContent: 0 add, 1 back, 2 the add
 * tile, 3 the title action). No file holds their bodies: they do nothing.
 */
class d_2(@JvmField val viewModel: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}
