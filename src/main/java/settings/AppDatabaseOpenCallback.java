/*
 * Describes the Room schema for five tables and lets Room create, drop, check and open it.
 * createAllTables issues the DDL and stores the identity hash in room_master_table, while
 * onValidateSchema rebuilds the same layout as TableInfo objects and compares it with what
 * TableInfo.read finds on the connection. onOpen turns on foreign keys for each connection before
 * passing it to the database object, and onPreMigrate clears FTS sync triggers before migrations
 * run.
 */
package settings;

import com.lanvavia.data.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;


public final class AppDatabaseOpenCallback extends androidx.room.RoomOpenDelegate {
    /**
     * onOpen passes each opened connection to this object.
     */
    public final AppDatabase_Impl database;

    /**
     * Version 8 is the schema version Room compares with an existing file's stored version to
     * decide whether migrations are needed.
     */
    public AppDatabaseOpenCallback(AppDatabase_Impl database) {
        // The first hash must equal the identity_hash inserted in createAllTables(). Change both together
        // whenever the schema changes.
        super(8, "511d24ab3caff9fdf7e1c1f13c2ac504", "85a8f3d1991d06de93a3f7900bf5ed8b");
        this.database = database;
    }

    /**
     * Creates the schema on a fresh database, and IF NOT EXISTS makes a repeat run harmless.
     * Names, types and nullability here must match onValidateSchema() exactly, because it compares them as
     * spelled, including aspectRation and project_proprieties.
     */
    @Override
    public final void createAllTables(androidx.sqlite.SQLiteConnection connection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
        // Projects are keyed by a text id; every column is NOT NULL, so inserts must supply all
        // eight values.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `projects` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `edit_time` INTEGER NOT NULL, `folder_path` TEXT NOT NULL, `thumbnail_path` TEXT NOT NULL, `duration_ms` INTEGER NOT NULL, `originalAspectRatio` REAL NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `works` (`id` TEXT NOT NULL, `file_name` TEXT NOT NULL, `create_at` INTEGER NOT NULL, `video_uri` TEXT NOT NULL, `duration_ms` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ON DELETE CASCADE removes a project's stabilization row when the project is deleted, but
        // SQLite only enforces it while foreign_keys is on, which onOpen sets.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `stabilization_timeline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` TEXT NOT NULL, `stabilization` TEXT NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique index allows at most one stabilization row per project; a second row with the
        // same project_id violates the constraint.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_stabilization_timeline_project_id` ON `stabilization_timeline` (`project_id`)");
        // Same layout, cascade and one-row-per-project index as stabilization_timeline, holding a
        // frame_position text instead.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `frame_position_timeline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` TEXT NOT NULL, `frame_position` TEXT NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_frame_position_timeline_project_id` ON `frame_position_timeline` (`project_id`)");
        // Unlike the other tables, the three value columns here lack NOT NULL, so a project's row
        // can hold NULL in any of them.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `project_proprieties` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` TEXT NOT NULL, `aspectRation` REAL, `startPositionUs` INTEGER, `endPositionUs` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_project_proprieties_project_id` ON `project_proprieties` (`project_id`)");
        // Room reads this table to check the identity hash when reopening; INSERT OR REPLACE on
        // the fixed row id keeps exactly one row even if this runs again.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '511d24ab3caff9fdf7e1c1f13c2ac504')");
    }

    /**
     * Drops the five entity tables with IF EXISTS so a partly created schema can still be cleared;
     * room_master_table is left in place.
     */
    @Override
    public final void dropAllTables(androidx.sqlite.SQLiteConnection connection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `projects`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `works`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `stabilization_timeline`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `frame_position_timeline`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `project_proprieties`");
    }

    /**
     * No setup after creation beyond the null check.
     */
    @Override
    public final void onCreate(androidx.sqlite.SQLiteConnection connection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * SQLite keeps foreign key enforcement off by default and sets it per connection, so it is
     * switched on here each time; without it the ON DELETE CASCADE rules never fire.
     */
    @Override
    public final void onOpen(androidx.sqlite.SQLiteConnection connection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
        androidx.sqlite.SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        int version = AppDatabase_Impl.defaultVersion;
        this.database.o(connection);
    }

    /**
     * Nothing runs after migrations beyond the null check.
     */
    @Override
    public final void onPostMigrate(androidx.sqlite.SQLiteConnection connection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * Room's FTS sync triggers are dropped before migrations run.
     */
    @Override
    public final void onPreMigrate(androidx.sqlite.SQLiteConnection connection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
        androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Checks the five tables in order and returns at the first mismatch, with a message showing
     * the expected and the found table; only when all five match does it report success. Each
     * expected table lists columns, foreign keys and indices, and all three take part in the
     * comparison.
     */
    @Override
    public final androidx.room.RoomOpenDelegate.ValidationResult onValidateSchema(androidx.sqlite.SQLiteConnection connection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
        Map projectColumns = new LinkedHashMap();
        // The first argument is 1 only for the id columns, matching the PRIMARY KEY in createAllTables(). The
        // last argument is true for NOT NULL columns.
        projectColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // The third argument is notNull, true here for a NOT NULL column; the default value is
        // null because no column declares a DEFAULT.
        projectColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        projectColumns.put("edit_time", new androidx.room.util.TableInfo.Column("edit_time", "INTEGER", true, 0, null, 1));
        projectColumns.put("folder_path", new androidx.room.util.TableInfo.Column("folder_path", "TEXT", true, 0, null, 1));
        projectColumns.put("thumbnail_path", new androidx.room.util.TableInfo.Column("thumbnail_path", "TEXT", true, 0, null, 1));
        projectColumns.put("duration_ms", new androidx.room.util.TableInfo.Column("duration_ms", "INTEGER", true, 0, null, 1));
        projectColumns.put("originalAspectRatio", new androidx.room.util.TableInfo.Column("originalAspectRatio", "REAL", true, 0, null, 1));
        projectColumns.put("version", new androidx.room.util.TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        LinkedHashSet projectForeignKeys = new LinkedHashSet();
        LinkedHashSet projectIndices = new LinkedHashSet();
        // Empty foreign key and index sets, because projects declares neither; adding one to the
        // DDL needs a matching entry here or validation fails.
        androidx.room.util.TableInfo projectTable = new androidx.room.util.TableInfo("projects", projectColumns, projectForeignKeys, projectIndices);
        // TableInfo.read builds the layout SQLite actually reports for this table on this
        // connection.
        androidx.room.util.TableInfo existingProjectTable = androidx.room.util.TableInfo.read(connection, "projects");
        if (!projectTable.equals(existingProjectTable)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(false, "projects(com.lanvavia.data.ProjectEntity).\n Expected:\n" + projectTable + "\n Found:\n" + existingProjectTable);
        }
        Map workColumns = new LinkedHashMap();
        workColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        workColumns.put("file_name", new androidx.room.util.TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
        workColumns.put("create_at", new androidx.room.util.TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        workColumns.put("video_uri", new androidx.room.util.TableInfo.Column("video_uri", "TEXT", true, 0, null, 1));
        workColumns.put("duration_ms", new androidx.room.util.TableInfo.Column("duration_ms", "INTEGER", true, 0, null, 1));
        workColumns.put("width", new androidx.room.util.TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        workColumns.put("height", new androidx.room.util.TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        LinkedHashSet workForeignKeys = new LinkedHashSet();
        LinkedHashSet workIndices = new LinkedHashSet();
        // works likewise has no foreign keys or indices, so both sets stay empty.
        androidx.room.util.TableInfo workTable = new androidx.room.util.TableInfo("works", workColumns, workForeignKeys, workIndices);
        androidx.room.util.TableInfo existingWorkTable = androidx.room.util.TableInfo.read(connection, "works");
        if (!workTable.equals(existingWorkTable)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(false, "works(com.lanvavia.data.WorkEntity).\n Expected:\n" + workTable + "\n Found:\n" + existingWorkTable);
        }
        Map stabilizationColumns = new LinkedHashMap();
        stabilizationColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        stabilizationColumns.put("project_id", new androidx.room.util.TableInfo.Column("project_id", "TEXT", true, 0, null, 1));
        stabilizationColumns.put("stabilization", new androidx.room.util.TableInfo.Column("stabilization", "TEXT", true, 0, null, 1));
        LinkedHashSet stabilizationForeignKeys = new LinkedHashSet();
        // ForeignKey arguments run referenced table, onDelete, onUpdate, local columns, referenced
        // columns, mirroring CASCADE on delete and NO ACTION on update in the DDL.
        stabilizationForeignKeys.add(new androidx.room.util.TableInfo.ForeignKey("projects", "CASCADE", "NO ACTION", kotlin.collections.CollectionsKt.listOf("project_id"), kotlin.collections.CollectionsKt.listOf("id")));
        LinkedHashSet stabilizationIndices = new LinkedHashSet();
        // Unique ascending index on project_id, as created in createAllTables().
        stabilizationIndices.add(new androidx.room.util.TableInfo.Index("index_stabilization_timeline_project_id", true, kotlin.collections.CollectionsKt.listOf("project_id"), kotlin.collections.CollectionsKt.listOf("ASC")));
        androidx.room.util.TableInfo stabilizationTable = new androidx.room.util.TableInfo("stabilization_timeline", stabilizationColumns, stabilizationForeignKeys, stabilizationIndices);
        androidx.room.util.TableInfo existingStabilizationTable = androidx.room.util.TableInfo.read(connection, "stabilization_timeline");
        if (!stabilizationTable.equals(existingStabilizationTable)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(false, "stabilization_timeline(com.lanvavia.data.StabilizationTimelineEntity).\n Expected:\n" + stabilizationTable + "\n Found:\n" + existingStabilizationTable);
        }
        Map framePositionColumns = new LinkedHashMap();
        framePositionColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        framePositionColumns.put("project_id", new androidx.room.util.TableInfo.Column("project_id", "TEXT", true, 0, null, 1));
        framePositionColumns.put("frame_position", new androidx.room.util.TableInfo.Column("frame_position", "TEXT", true, 0, null, 1));
        LinkedHashSet framePositionForeignKeys = new LinkedHashSet();
        // Same cascade rule as stabilization_timeline, pointing project_id at projects.id.
        framePositionForeignKeys.add(new androidx.room.util.TableInfo.ForeignKey("projects", "CASCADE", "NO ACTION", kotlin.collections.CollectionsKt.listOf("project_id"), kotlin.collections.CollectionsKt.listOf("id")));
        LinkedHashSet framePositionIndices = new LinkedHashSet();
        framePositionIndices.add(new androidx.room.util.TableInfo.Index("index_frame_position_timeline_project_id", true, kotlin.collections.CollectionsKt.listOf("project_id"), kotlin.collections.CollectionsKt.listOf("ASC")));
        androidx.room.util.TableInfo framePositionTable = new androidx.room.util.TableInfo("frame_position_timeline", framePositionColumns, framePositionForeignKeys, framePositionIndices);
        androidx.room.util.TableInfo existingFramePositionTable = androidx.room.util.TableInfo.read(connection, "frame_position_timeline");
        if (!framePositionTable.equals(existingFramePositionTable)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(false, "frame_position_timeline(com.lanvavia.data.FramePositionTimelineEntity).\n Expected:\n" + framePositionTable + "\n Found:\n" + existingFramePositionTable);
        }
        Map proprietiesColumns = new LinkedHashMap();
        proprietiesColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        proprietiesColumns.put("project_id", new androidx.room.util.TableInfo.Column("project_id", "TEXT", true, 0, null, 1));
        // notNull, the third argument, is false for these three columns, matching the nullable
        // REAL and INTEGER columns in the DDL.
        proprietiesColumns.put("aspectRation", new androidx.room.util.TableInfo.Column("aspectRation", "REAL", false, 0, null, 1));
        proprietiesColumns.put("startPositionUs", new androidx.room.util.TableInfo.Column("startPositionUs", "INTEGER", false, 0, null, 1));
        proprietiesColumns.put("endPositionUs", new androidx.room.util.TableInfo.Column("endPositionUs", "INTEGER", false, 0, null, 1));
        LinkedHashSet proprietiesForeignKeys = new LinkedHashSet();
        proprietiesForeignKeys.add(new androidx.room.util.TableInfo.ForeignKey("projects", "CASCADE", "NO ACTION", kotlin.collections.CollectionsKt.listOf("project_id"), kotlin.collections.CollectionsKt.listOf("id")));
        LinkedHashSet proprietiesIndices = new LinkedHashSet();
        // Unique ascending project_id index, so each project has at most one properties row.
        proprietiesIndices.add(new androidx.room.util.TableInfo.Index("index_project_proprieties_project_id", true, kotlin.collections.CollectionsKt.listOf("project_id"), kotlin.collections.CollectionsKt.listOf("ASC")));
        androidx.room.util.TableInfo proprietiesTable = new androidx.room.util.TableInfo("project_proprieties", proprietiesColumns, proprietiesForeignKeys, proprietiesIndices);
        androidx.room.util.TableInfo existingProprietiesTable = androidx.room.util.TableInfo.read(connection, "project_proprieties");
        if (!proprietiesTable.equals(existingProprietiesTable)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(false, "project_proprieties(com.lanvavia.data.ProjectProprietiesEntity).\n Expected:\n" + proprietiesTable + "\n Found:\n" + existingProprietiesTable);
        }
        // All five tables matched, so no error message is needed.
        return new androidx.room.RoomOpenDelegate.ValidationResult(true, null);
    }
}
