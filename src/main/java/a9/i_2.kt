package a9

/**
 * A merged click lambda over a settings component (EditorSheetContent branch 2, kind 11: the
 * language row). Its body is DispatchingThunk's (kind 11 runs the component's action, which opens
 * the languages screen): it hands on to it.
 */
class i_2(@JvmField val component: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = app.background.tasks.DispatchingThunk(component, kind).invoke()
}
