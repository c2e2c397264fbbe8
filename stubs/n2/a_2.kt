// Stand-in for androidx.core's ActivityOptionsCompat helper under the decompiled name n2.a_2.e
// (options with background activity start allowed, API 34): hands the options back.
package n2

import android.app.ActivityOptions

object a_2 {
    @JvmStatic
    fun e(options: ActivityOptions): ActivityOptions = options
}
