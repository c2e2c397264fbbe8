/*
 * Looks up result columns of an SQLiteStatement by name. indexOfColumn makes an exact,
 * case-sensitive scan. findColumnIndex retries with the name wrapped in backticks.
 * getColumnIndexOrThrow turns a miss into an IllegalArgumentException that lists every available
 * column.
 */
package app.support;

import java.util.ArrayList;

public abstract class CursorColumnUtils {
    public static final int findColumnIndex(androidx.sqlite.SQLiteStatement statement, String name) {
        qk.k_2.g(statement, "<this>");
        int index = indexOfColumn(statement, name);
        if (index >= 0) {
            return index;
        }
        // Second pass: for name id, a statement that reports its column as `id` matches only here.
        // A miss on both passes returns -1.
        int quotedIndex = indexOfColumn(statement, "`" + name + "`");
        return quotedIndex >= 0 ? quotedIndex : -1;
    }

    public static final int indexOfColumn(androidx.sqlite.SQLiteStatement statement, String name) {
        qk.k_2.g(statement, "<this>");
        qk.k_2.g(name, "name");
        int columnCount = statement.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            // Duplicate column names resolve to the lowest index, because the loop returns on the
            // first match.
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static final int getColumnIndexOrThrow(androidx.sqlite.SQLiteStatement statement, String name) {
        qk.k_2.g(statement, "stmt");
        int index = findColumnIndex(statement, name);
        if (index >= 0) {
            return index;
        }
        int columnCount = statement.getColumnCount();
        ArrayList columnNames = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            columnNames.add(statement.getColumnName(i));
        }
        // A limit of -1 means no truncation, so the message names every column, e.g. "Available
        // columns: [id, name]".
        String joined = kotlin.collections.CollectionsKt.joinToString(columnNames, ", ", "", "", -1, "...", null);
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + joined + "]");
    }
}
