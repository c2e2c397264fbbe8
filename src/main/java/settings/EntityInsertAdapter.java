package settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inserts one entity per call. kind 0 targets projects, 1 targets project_proprieties, and any
 * other value targets works.
 */
public final class EntityInsertAdapter {
    public final int kind;

    public EntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Bind indices are 1-based and must follow the column order of the matching INSERT in
     * insert().
     */
    public final void bindValues(q7.c_2 _stmt, Object obj) {
        long durationMs;
        switch (this.kind) {
            case 0:
                ProjectEntity entity = (ProjectEntity) obj;
                Intrinsics.checkNotNullParameter(_stmt, "statement");
                _stmt.y(1, entity.id);
                _stmt.y(2, entity.name);
                _stmt.e(3, entity.editTime);
                _stmt.y(4, entity.folderPath);
                _stmt.y(5, entity.thumbnailPath);
                durationMs = entity.durationMs;
                _stmt.e(6, durationMs);
                _stmt.c(7, entity.originalAspectRatio);
                _stmt.e(8, entity.version);
                return;
            case 1:
                ProjectProprietiesEntity propertiesEntity = (ProjectProprietiesEntity) obj;
                Intrinsics.checkNotNullParameter(_stmt, "statement");
                _stmt.e(1, propertiesEntity.id);
                _stmt.y(2, propertiesEntity.projectId);
                Float aspectRatio = propertiesEntity.aspectRatio;
                // Each nullable field takes its own null branch, so a null is never unboxed.
                if (aspectRatio == null) {
                    _stmt.g(3);
                } else {
                    _stmt.c(3, aspectRatio.floatValue());
                }
                Long startPositionUs = propertiesEntity.startPositionUs;
                if (startPositionUs == null) {
                    _stmt.g(4);
                } else {
                    _stmt.e(4, startPositionUs.longValue());
                }
                Long endPositionUs = propertiesEntity.endPositionUs;
                if (endPositionUs == null) {
                    _stmt.g(5);
                } else {
                    _stmt.e(5, endPositionUs.longValue());
                }
                return;
            default:
                WorkEntity workEntity = (WorkEntity) obj;
                Intrinsics.checkNotNullParameter(_stmt, "statement");
                _stmt.y(1, workEntity.id);
                _stmt.y(2, workEntity.fileName);
                _stmt.e(3, workEntity.createAt);
                _stmt.y(4, workEntity.videoUri);
                durationMs = workEntity.durationMs;
                _stmt.e(5, durationMs);
                // width and height are widened to long for binding; the value is unchanged.
                _stmt.e(6, (long) workEntity.width);
                _stmt.e(7, (long) workEntity.height);
                return;
        }
    }

    public void insert(q7.a_2 _connection, Object obj) {
        String str;
        Intrinsics.checkNotNullParameter(_connection, "connection");
        switch (this.kind) {
            case 0:
                // INSERT OR REPLACE overwrites a row with a conflicting key instead of failing.
                str = "INSERT OR REPLACE INTO `projects` (`id`,`name`,`edit_time`,`folder_path`,`thumbnail_path`,`duration_ms`,`originalAspectRatio`,`version`) VALUES (?,?,?,?,?,?,?,?)";
                break;
            case 1:
                // nullif(?, 0) inserts an id of 0 as NULL rather than 0.
                str = "INSERT OR REPLACE INTO `project_proprieties` (`id`,`project_id`,`aspectRation`,`startPositionUs`,`endPositionUs`) VALUES (nullif(?, 0),?,?,?,?)";
                break;
            default:
                str = "INSERT OR REPLACE INTO `works` (`id`,`file_name`,`create_at`,`video_uri`,`duration_ms`,`width`,`height`) VALUES (?,?,?,?,?,?,?)";
                break;
        }
        q7.c_2 statement = _connection.k0(str);
        try {
            bindValues(statement, obj);
            statement.e0();
        } catch (Throwable cause) {
            try {
                throw cause;
            } finally {
                xc.uc_2.a(statement, cause);
            }
        }
        // On success the same call gets null as the cause.
        xc.uc_2.a(statement, null);
    }
}
