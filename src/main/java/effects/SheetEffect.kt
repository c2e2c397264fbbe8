package effects

/**
 * The tracker (kind 5) and export (kind 10) sheets' LaunchedEffect blocks, built as
 * SheetEffect(2, null, kind) (the arity and continuation of a suspend lambda): no body anywhere, so
 * they return at once.
 */
class SheetEffect(private val arity: Int, private val continuation: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
