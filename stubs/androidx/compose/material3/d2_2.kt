// Stands in for a material3 class of no-argument lambdas that R8 merged (part of the Compose
// stand-in), each running the function it was built with: kind 0 is a semantics click action
// (it reports the click handled), kinds 11 and 12 a slider drag's end and cancel callbacks.
package androidx.compose.material3

class d2_2(@JvmField val kind: Int, @JvmField val block: Function0<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        block.invoke()
        return if (kind == 0) true else Unit
    }
}
