// Stand-ins for androidx.sqlite's FrameworkSQLiteOpenHelper internals under their decompiled names
// (package s7), as its lazy helper block (MultiTaskLambda kind 11, which no caller builds) reads
// them: f_2 the helper's settings (y context, z database name, A callback, B use the no-backup
// directory, D write-ahead logging), e_2 the framework open helper it makes. The app's Room
// database opens through the library's own factory, not through these.
package s7

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class f_2(
    @JvmField val y: Context,
    @JvmField val z: String?,
    @JvmField val A: Any?,
    @JvmField val B: Boolean,
    @JvmField val D: Boolean,
)

class e_2(context: Context, name: String?, @JvmField val dbRef: Any?, @JvmField val callback: Any?) :
    SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
