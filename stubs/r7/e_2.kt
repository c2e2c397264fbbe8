// Stand-in for a Room query under the decompiled name r7.e_2 (a SupportSQLiteQuery): f(program)
// binds its arguments to the program (bindTo).
package r7

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class e_2(@JvmField val query: SupportSQLiteQuery) {
    fun f(program: SupportSQLiteProgram) = query.bindTo(program)
}
