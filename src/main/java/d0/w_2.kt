package d0

/**
 * A merged click lambda chosen by kind (EditorSheetContent branch 2, kind 10: report a bug;
 * PreviewOverlayContent, kind 17). No file holds a body for either: it does nothing.
 */
class w_2(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}
