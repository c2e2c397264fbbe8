// Stand-in for Jetpack Compose's ImeAction and KeyboardType (value classes there; plain classes
// with the constants the callers name here).
package androidx.compose.ui.text.input

class ImeAction private constructor(val value: Int) {
    companion object {
        val Default = ImeAction(1)
        val None = ImeAction(0)
        val Done = ImeAction(7)
    }
}

class KeyboardType private constructor(val value: Int) {
    companion object {
        val Text = KeyboardType(1)
        val Ascii = KeyboardType(2)
        val Number = KeyboardType(3)
    }
}
