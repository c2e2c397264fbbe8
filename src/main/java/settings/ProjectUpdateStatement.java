/*
 * Function applied to a SQLite connection that updates one column of one projects row: kind 0 sets
 * duration_ms, and any other kind sets edit_time. In both cases the column is set to value for the
 * row whose id matches. The statement is prepared, bound, stepped once and always closed, and Unit
 * is returned; an id with no row updates nothing.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectUpdateStatement implements Function1 {
    public final int kind;
    public final long value;
    public final String id;

    public ProjectUpdateStatement(int kind, long value, String id) {
        this.kind = kind;
        this.value = value;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            androidx.sqlite.SQLiteStatement _stmt;
            switch (this.kind) {
                case 0: {
                    String sql = "UPDATE projects SET duration_ms = ? WHERE id = ?";
                    // The argument must be the connection, and the cast fails for anything else.
                    androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    _stmt = _connection.prepare(sql);
                    try {
                        // Parameter 1 is the new value and parameter 2 the project id, matching
                        // the placeholder order in the SQL.
                        _stmt.bindLong(1, this.value);
                        _stmt.bindText(2, this.id);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    break;
                }
                default: {
                    String sql = "UPDATE projects SET edit_time = ? WHERE id = ?";
                    androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    _stmt = _connection.prepare(sql);
                    try {
                        _stmt.bindLong(1, this.value);
                        _stmt.bindText(2, this.id);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception from close() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
