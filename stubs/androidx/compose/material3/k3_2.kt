// Stand-in for Material 3's R8-merged saver lambdas under the decompiled name k3_2 (kind 5: a
// SwipeToDismissBoxState's save, its settled value; kind 6 the same for the audio list's rows).
package androidx.compose.material3

class k3_2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, state: Any?): Any? = (state as p6_2).currentValue.value
}
