// Stand-in for the obfuscated name app.support.tb_2, a class the shrinker merged from Room's
// androidx.room.util.SQLiteStatementUtil: c = getColumnIndexOrThrow, handing on to the real one.
package app.support;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class tb_2 {
    private tb_2() {
    }

    public static int c(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
