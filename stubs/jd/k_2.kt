// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder under the decompiled name
// jd.k_2 (built with a kind): holds the wrapped database once opened.
package jd

class k_2(@JvmField val kind: Int) {
    @JvmField var db: Any? = null
    @JvmField var y: Any? = null

    fun x(e: Exception) {
    }
}

