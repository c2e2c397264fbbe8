package settings;

import com.lanvavia.data.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import app.support.rb_2;
import app.support.ve;
import app.support.wb_2;

public final class AppDatabaseOpenCallback extends d4.e_2 {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenCallback(AppDatabase_Impl database) {
        // The first hash must equal the identity_hash inserted in a(). Change both together
        // whenever the schema changes.
        super(8, "511d24ab3caff9fdf7e1c1f13c2ac504", "8529acd5952e031502180e672766c2b9");
        this.database = database;
    }

    /**
     * Creates the schema on a fresh database, and IF NOT EXISTS makes a repeat run harmless.
     * Names, types and nullability here must match g() exactly, because it compares them as
     * spelled, including aspectRation and project_proprieties.
     */
    @Override
    public final void a(q7.a_2 connection) {
        qk.k_2.g(connection, "connection");
        ve.a(connection, "CREATE TABLE IF NOT EXISTS `projects` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `edit_time` INTEGER NOT NULL, `folder_path` TEXT NOT NULL, `thumbnail_path` TEXT NOT NULL, `duration_ms` INTEGER NOT NULL, `originalAspectRatio` REAL NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ve.a(connection, "CREATE TABLE IF NOT EXISTS `works` (`id` TEXT NOT NULL, `file_name` TEXT NOT NULL, `create_at` INTEGER NOT NULL, `video_uri` TEXT NOT NULL, `duration_ms` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a project cascades to its row here, and the unique index below allows at most
        // one row per project. The other two child tables follow the same rule.
        ve.a(connection, "CREATE TABLE IF NOT EXISTS `stabilization_timeline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` TEXT NOT NULL, `stabilization` TEXT NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ve.a(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_stabilization_timeline_project_id` ON `stabilization_timeline` (`project_id`)");
        ve.a(connection, "CREATE TABLE IF NOT EXISTS `frame_position_timeline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` TEXT NOT NULL, `frame_position` TEXT NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ve.a(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_frame_position_timeline_project_id` ON `frame_position_timeline` (`project_id`)");
        ve.a(connection, "CREATE TABLE IF NOT EXISTS `project_proprieties` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` TEXT NOT NULL, `aspectRation` REAL, `startPositionUs` INTEGER, `endPositionUs` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ve.a(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_project_proprieties_project_id` ON `project_proprieties` (`project_id`)");
        // Stores the identity hash under the fixed row id 42. OR REPLACE keeps it a single row.
        ve.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ve.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '511d24ab3caff9fdf7e1c1f13c2ac504')");
    }

    /**
     * Drops only the five app tables; room_master_table is left in place.
     */
    @Override
    public final void b(q7.a_2 connection) {
        qk.k_2.g(connection, "connection");
        ve.a(connection, "DROP TABLE IF EXISTS `projects`");
        ve.a(connection, "DROP TABLE IF EXISTS `works`");
        ve.a(connection, "DROP TABLE IF EXISTS `stabilization_timeline`");
        ve.a(connection, "DROP TABLE IF EXISTS `frame_position_timeline`");
        ve.a(connection, "DROP TABLE IF EXISTS `project_proprieties`");
    }

    @Override
    public final void c(q7.a_2 connection) {
        qk.k_2.g(connection, "connection");
    }

    /**
     * Foreign keys are off by default on each SQLite connection. This must run before use, or the
     * ON DELETE CASCADE rules do nothing.
     */
    @Override
    public final void d(q7.a_2 connection) {
        qk.k_2.g(connection, "connection");
        ve.a(connection, "PRAGMA foreign_keys = ON");
        int version = AppDatabase_Impl.defaultVersion;
        this.database.o(connection);
    }

    @Override
    public final void e(q7.a_2 connection) {
        qk.k_2.g(connection, "connection");
    }

    @Override
    public final void f(q7.a_2 connection) {
        qk.k_2.g(connection, "connection");
        rb_2.a(connection);
    }

    /**
     * Checks the live schema against the expected one, table by table. It returns the first
     * mismatch with both forms for diagnosis, and succeeds only when all five tables match.
     */
    @Override
    public final h7.w_2 g(q7.a_2 connection) {
        qk.k_2.g(connection, "connection");
        Map projectColumns = new LinkedHashMap();
        // The first argument is 1 only for the id columns, matching the PRIMARY KEY in a(). The
        // last argument is true for NOT NULL columns.
        projectColumns.put("id", new m7.e_2(1, 1, "id", "TEXT", null, true));
        projectColumns.put("name", new m7.e_2(0, 1, "name", "TEXT", null, true));
        projectColumns.put("edit_time", new m7.e_2(0, 1, "edit_time", "INTEGER", null, true));
        projectColumns.put("folder_path", new m7.e_2(0, 1, "folder_path", "TEXT", null, true));
        projectColumns.put("thumbnail_path", new m7.e_2(0, 1, "thumbnail_path", "TEXT", null, true));
        projectColumns.put("duration_ms", new m7.e_2(0, 1, "duration_ms", "INTEGER", null, true));
        projectColumns.put("originalAspectRatio", new m7.e_2(0, 1, "originalAspectRatio", "REAL", null, true));
        projectColumns.put("version", new m7.e_2(0, 1, "version", "INTEGER", null, true));
        LinkedHashSet projectForeignKeys = new LinkedHashSet();
        LinkedHashSet projectIndices = new LinkedHashSet();
        m7.h_2 projectTable = new m7.h_2("projects", projectColumns, projectForeignKeys, projectIndices);
        // Reads what the connection actually holds; any difference in columns, keys or indices
        // fails validation.
        m7.h_2 existingProjectTable = wb_2.a(connection, "projects");
        if (!projectTable.equals(existingProjectTable)) {
            return new h7.w_2(false, "projects(com.lanvavia.data.ProjectEntity).\n Expected:\n" + projectTable + "\n Found:\n" + existingProjectTable);
        }
        Map workColumns = new LinkedHashMap();
        workColumns.put("id", new m7.e_2(1, 1, "id", "TEXT", null, true));
        workColumns.put("file_name", new m7.e_2(0, 1, "file_name", "TEXT", null, true));
        workColumns.put("create_at", new m7.e_2(0, 1, "create_at", "INTEGER", null, true));
        workColumns.put("video_uri", new m7.e_2(0, 1, "video_uri", "TEXT", null, true));
        workColumns.put("duration_ms", new m7.e_2(0, 1, "duration_ms", "INTEGER", null, true));
        workColumns.put("width", new m7.e_2(0, 1, "width", "INTEGER", null, true));
        workColumns.put("height", new m7.e_2(0, 1, "height", "INTEGER", null, true));
        LinkedHashSet workForeignKeys = new LinkedHashSet();
        LinkedHashSet workIndices = new LinkedHashSet();
        m7.h_2 workTable = new m7.h_2("works", workColumns, workForeignKeys, workIndices);
        m7.h_2 existingWorkTable = wb_2.a(connection, "works");
        if (!workTable.equals(existingWorkTable)) {
            return new h7.w_2(false, "works(com.lanvavia.data.WorkEntity).\n Expected:\n" + workTable + "\n Found:\n" + existingWorkTable);
        }
        Map stabilizationColumns = new LinkedHashMap();
        stabilizationColumns.put("id", new m7.e_2(1, 1, "id", "INTEGER", null, true));
        stabilizationColumns.put("project_id", new m7.e_2(0, 1, "project_id", "TEXT", null, true));
        stabilizationColumns.put("stabilization", new m7.e_2(0, 1, "stabilization", "TEXT", null, true));
        LinkedHashSet stabilizationForeignKeys = new LinkedHashSet();
        // Mirrors the REFERENCES clause: deletes cascade, updates take no action, and project_id
        // maps to projects.id.
        stabilizationForeignKeys.add(new m7.f_2("projects", "CASCADE", "NO ACTION", bk.o_2.h("project_id"), bk.o_2.h("id")));
        LinkedHashSet stabilizationIndices = new LinkedHashSet();
        // Unique ascending index on project_id, as created in a().
        stabilizationIndices.add(new m7.g_2("index_stabilization_timeline_project_id", true, bk.o_2.h("project_id"), bk.o_2.h("ASC")));
        m7.h_2 stabilizationTable = new m7.h_2("stabilization_timeline", stabilizationColumns, stabilizationForeignKeys, stabilizationIndices);
        m7.h_2 existingStabilizationTable = wb_2.a(connection, "stabilization_timeline");
        if (!stabilizationTable.equals(existingStabilizationTable)) {
            return new h7.w_2(false, "stabilization_timeline(com.lanvavia.data.StabilizationTimelineEntity).\n Expected:\n" + stabilizationTable + "\n Found:\n" + existingStabilizationTable);
        }
        Map framePositionColumns = new LinkedHashMap();
        framePositionColumns.put("id", new m7.e_2(1, 1, "id", "INTEGER", null, true));
        framePositionColumns.put("project_id", new m7.e_2(0, 1, "project_id", "TEXT", null, true));
        framePositionColumns.put("frame_position", new m7.e_2(0, 1, "frame_position", "TEXT", null, true));
        LinkedHashSet framePositionForeignKeys = new LinkedHashSet();
        framePositionForeignKeys.add(new m7.f_2("projects", "CASCADE", "NO ACTION", bk.o_2.h("project_id"), bk.o_2.h("id")));
        LinkedHashSet framePositionIndices = new LinkedHashSet();
        framePositionIndices.add(new m7.g_2("index_frame_position_timeline_project_id", true, bk.o_2.h("project_id"), bk.o_2.h("ASC")));
        m7.h_2 framePositionTable = new m7.h_2("frame_position_timeline", framePositionColumns, framePositionForeignKeys, framePositionIndices);
        m7.h_2 existingFramePositionTable = wb_2.a(connection, "frame_position_timeline");
        if (!framePositionTable.equals(existingFramePositionTable)) {
            return new h7.w_2(false, "frame_position_timeline(com.lanvavia.data.FramePositionTimelineEntity).\n Expected:\n" + framePositionTable + "\n Found:\n" + existingFramePositionTable);
        }
        Map proprietiesColumns = new LinkedHashMap();
        proprietiesColumns.put("id", new m7.e_2(1, 1, "id", "INTEGER", null, true));
        proprietiesColumns.put("project_id", new m7.e_2(0, 1, "project_id", "TEXT", null, true));
        // These three are false because the table leaves them nullable.
        proprietiesColumns.put("aspectRation", new m7.e_2(0, 1, "aspectRation", "REAL", null, false));
        proprietiesColumns.put("startPositionUs", new m7.e_2(0, 1, "startPositionUs", "INTEGER", null, false));
        proprietiesColumns.put("endPositionUs", new m7.e_2(0, 1, "endPositionUs", "INTEGER", null, false));
        LinkedHashSet proprietiesForeignKeys = new LinkedHashSet();
        proprietiesForeignKeys.add(new m7.f_2("projects", "CASCADE", "NO ACTION", bk.o_2.h("project_id"), bk.o_2.h("id")));
        LinkedHashSet proprietiesIndices = new LinkedHashSet();
        proprietiesIndices.add(new m7.g_2("index_project_proprieties_project_id", true, bk.o_2.h("project_id"), bk.o_2.h("ASC")));
        m7.h_2 proprietiesTable = new m7.h_2("project_proprieties", proprietiesColumns, proprietiesForeignKeys, proprietiesIndices);
        m7.h_2 existingProprietiesTable = wb_2.a(connection, "project_proprieties");
        if (!proprietiesTable.equals(existingProprietiesTable)) {
            return new h7.w_2(false, "project_proprieties(com.lanvavia.data.ProjectProprietiesEntity).\n Expected:\n" + proprietiesTable + "\n Found:\n" + existingProprietiesTable);
        }
        // Reached only when every table matched.
        return new h7.w_2(true, null);
    }
}
