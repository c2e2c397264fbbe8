// Stand-ins (part of the Compose stand-in) for Compose's text input service under its R8 names:
// y_2 the TextInputService (`a` its platform service, `b` the current session), s_2 the platform
// text input service (`a` startInput, `e` startInput with value, IME options and callbacks), d0_2
// a TextInputSession. Nothing reaches an input method on this host.
package androidx.compose.ui.text.input

import java.util.concurrent.atomic.AtomicReference

open class s_2 {
    open fun a() {}

    open fun e(value: Any?, imeOptions: Any?, onValueChange: Any?, onImeActionPerformed: Any?) {}
}

class y_2(@JvmField val a: s_2) {
    @JvmField val b: AtomicReference<d0_2?> = AtomicReference(null)
}

class d0_2(@JvmField val a: y_2, @JvmField val b: s_2)
