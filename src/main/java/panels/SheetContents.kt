package panels

import kotlinx.coroutines.CoroutineScope

/**
 * The tracker sheet's animated features content (kind 0) and the export button's content (kind 1):
 * composable lambdas (scope, composer, changed) with no body anywhere, so they emit nothing.
 */
class FeatureTrackerContent(private val scope: CoroutineScope, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = Unit
}

class ExportButtonContent(private val state: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = Unit
}
