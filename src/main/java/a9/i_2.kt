package a9

/**
 * A merged click lambda over a settings component (EditorSheetContent branch 2, kind 11: the
 * upgrade row). No file holds its body: it does nothing.
 */
class i_2(@JvmField val component: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}
