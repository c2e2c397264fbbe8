/*
 * Checks once, when the class loads, whether java.sql.Date can be loaded, and publishes the three
 * SQL factories only if it can. Otherwise all three fields stay null, so callers must check
 * supportsSqlTypes, or test the fields for null, before registering them.
 */
package app.sql;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {
    public static final boolean supportsSqlTypes;
    public static TypeAdapterFactory dateFactory;
    public static TypeAdapterFactory timeFactory;
    public static SqlTimestampFactory timestampFactory;

    static {
        boolean sqlTypesSupported;
        try {
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException e) {
            sqlTypesSupported = false;
        }
        supportsSqlTypes = sqlTypesSupported;
        if (sqlTypesSupported) {
            new SqlDateType(Date.class, 0);
            new SqlDateType(Timestamp.class, 1);
            dateFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }
}
