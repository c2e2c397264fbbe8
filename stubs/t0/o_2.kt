// Stand-in for Compose ui's text input service view holder under the decompiled name t0.o_2: a the
// view input connections are made for.
package t0

import android.view.View

class o_2(@JvmField val a: View)
