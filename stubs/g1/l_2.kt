// Stand-in for Compose runtime-saveable's rememberSaveable under the decompiled name g1.l_2.c
// (inputs, saver, init, composer, changed): the value init makes, remembered; the host keeps no
// saved instance state, so the saver is never asked.
package g1

import androidx.compose.runtime.Composer

object l_2 {
    @JvmStatic
    fun c(inputs: Array<Any?>, saver: Any?, init: Function0<Any?>, composer: Composer, changed: Int): Any? {
        var value = composer.rememberedValue()
        if (value === Composer.Empty) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value
    }
}
