/*
 * Gives Gson a Timestamp adapter that wraps whatever adapter the same Gson uses for
 * java.util.Date, and returns null for every other type.
 */
package app.sql;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.sql.Timestamp;
import java.util.Date;

public class SqlTimestampFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter a(Gson gson, bg.a_2 type) {
        return type.a == Timestamp.class ? new SqlTimestampAdapter(gson.c(new bg.a_2<>(Date.class))) : null;
    }
}
