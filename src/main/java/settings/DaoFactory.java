/*
 * Builds one of two DAO objects for the given database, chosen by index: 0 gives a ProjectDao, any
 * other value a DaoHolder. Each invoke call constructs a fresh instance rather than reusing one.
 */
package settings;

import com.lanvavia.data.AppDatabase_Impl;

public final class DaoFactory implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final AppDatabase_Impl database;

    public DaoFactory(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AppDatabase_Impl database = this.database;
        // Any index other than 0, negatives included, yields a DaoHolder.
        switch (index) {
            case 0:
                int dbVersion = AppDatabase_Impl.defaultVersion;
                return new ProjectDao(database);
            default:
                int version = AppDatabase_Impl.defaultVersion;
                return new DaoHolder(database);
        }
    }
}
