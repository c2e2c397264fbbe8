// Stand-in for an R8-merged lambda class under the decompiled name a3.e_2 (captured value, kind),
// with the kind SheetLambda builds: kind 2 ConstraintLayout-compose's semantics block
// (designInfoProvider(measurer)); the host has no design tools, so it sets nothing.
package a3

class e_2(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (kind) {
        2 -> Unit
        else -> throw IllegalArgumentException("kind $kind")
    }
}
