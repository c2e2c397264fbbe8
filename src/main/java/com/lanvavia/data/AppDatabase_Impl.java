/*
 * A concrete Room database. It names five tables, and both the invalidation tracker and
 * clearAllTables work on that same list. Opening is handed to AppDatabaseOpenCallback. Each DAO is
 * held in a Lazy built from DaoFactory, with index 0 for projects and 1 for works, and the
 * accessors read it through getValue. No auto-migrations, auto-migration specs or type converters
 * are declared, so any schema change needs a hand-written migration.
 */
package com.lanvavia.data;

import ak.a_2;
import kotlin.Lazy;

import kotlin.collections.EmptyList;

import androidx.room.RoomOpenDelegate;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

import settings.AppDatabaseOpenCallback;
import settings.DaoFactory;
import settings.DaoHolder;
import settings.ProjectDao;

public final class AppDatabase_Impl extends AppDatabase {

    public static final int defaultVersion;
    /**
     * The factory gets this database and an index, and projectDao() reads the Lazy's value instead
     * of building a new DAO each time.
     */
    public final Lazy projectDao = a_2.d(new DaoFactory(this, 0));
    public final Lazy workDao = a_2.d(new DaoFactory(this, 1));

    static {
        defaultVersion = 0;
    }

    @Override
    public List createAutoMigrations(Map linkedTypeConverters) {
        ArrayList list = new ArrayList();
        return list;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        LinkedHashMap columns = new LinkedHashMap();
        LinkedHashMap foreignKeys = new LinkedHashMap();
        // Room only reports changes to the tables listed here, so a new table that is missing from
        // this list would not notify observers.
        return new InvalidationTracker(this, columns, foreignKeys, "projects", "works", "stabilization_timeline", "frame_position_timeline", "project_proprieties");
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        return new AppDatabaseOpenCallback(this);
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public Map getRequiredTypeConverterClasses() {
        // Keyed by Kotlin class; an empty list means that DAO needs no type converters.
        LinkedHashMap map = new LinkedHashMap();
        // Both DAO classes map to the same EmptyList.INSTANCE value.
        map.put(Reflection.getOrCreateKotlinClass(ProjectDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(DaoHolder.class), EmptyList.INSTANCE);
        return map;
    }

    @Override
    public ProjectDao projectDao() {
        return (ProjectDao) projectDao.getValue();
    }

    @Override
    public DaoHolder workDao() {
        return (DaoHolder) workDao.getValue();
    }

    @Override
    public void clearAllTables() {
        // Uses the same five tables as the tracker, so keep both lists in step when a table is
        // added or renamed.
        performClear(true, "projects", "works", "stabilization_timeline", "frame_position_timeline", "project_proprieties");
    }

    /**
     * Lets the open delegate start the invalidation tracker on the opened connection.
     */
    public final void o(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
