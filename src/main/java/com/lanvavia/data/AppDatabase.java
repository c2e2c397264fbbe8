package com.lanvavia.data;

import ak.a_2;
import kotlin.Lazy;

import ads.rewarded.ProviderFactory;

import androidx.room.RoomDatabase;

import migration.DatabaseMigration;

import settings.DaoHolder;
import settings.ProjectDao;

/**
 * Abstract; AppDatabase_Impl supplies both DAO accessors and the schema hooks below.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final Lazy factoryLazy = a_2.d(new ProviderFactory(5));
    public static final DatabaseMigration migrationRange = new DatabaseMigration(7, 8, 7);

    /** The migrations the database builder is given. */
    public static final androidx.room.migration.Migration[] MIGRATIONS = {migrationRange};

    /** The one database, built by factoryLazy on first use (the Kotlin callers' AppDatabase.instance). */
    public static AppDatabase getInstance() {
        return (AppDatabase) factoryLazy.getValue();
    }

    public abstract ProjectDao projectDao();

    public abstract DaoHolder workDao();

}
