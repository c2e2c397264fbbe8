// Decompiled name androidx.compose.material3.e7_2 of a Material 3 modifier node that draws
// differently while pressed (P).
package androidx.compose.material3

open class e7_2 {
    @JvmField var P: Boolean = false
    /** The node's interaction source (IndexedSuspendLambda body 2 collects its interactions `a`). */
    @JvmField var M: Interactions = Interactions(kotlinx.coroutines.flow.emptyFlow<Any?>())

    class Interactions(@JvmField val a: kotlinx.coroutines.flow.Flow<*>)
}
