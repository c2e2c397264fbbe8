// Stands in for a material3 colour holder under its obfuscated name (part of the Compose
// stand-in): y reads the colour it draws (get: the boxed Color of its state).
package androidx.compose.material3

import androidx.compose.runtime.State

class v6_2(state: State<*>) {
    @JvmField val y: Reader = Reader(state)

    class Reader(private val state: State<*>) {
        fun get(): Any? = state.value
    }
}
