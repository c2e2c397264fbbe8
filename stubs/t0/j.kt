// Stand-in for Compose ui's InputMethodManagerImpl under the decompiled name t0.j: b the view it
// serves, a() the platform InputMethodManager (looked up once).
package t0

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class j(@JvmField val b: View) {
    private val manager by lazy { b.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    fun a(): InputMethodManager = manager
}
