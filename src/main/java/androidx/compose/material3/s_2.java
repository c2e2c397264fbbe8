package androidx.compose.material3;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The row deletions run on a database connection: kind 7 deletes the project with the id, kind 9
 * (and any other) the work with the id.
 */
public final class s_2 implements Function1 {
    public final Object id;
    public final int kind;

    public s_2(Object id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        String sql = this.kind == 7 ? "DELETE FROM projects WHERE id = ?" : "DELETE FROM works WHERE id = ?";
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, (String) this.id);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
