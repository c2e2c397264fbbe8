/*
 * Writes one entity row into a Room table with INSERT OR REPLACE, picking the table and the
 * binding by a kind code fixed at construction. insert chooses the SQL text for the kind, prepares
 * a statement on the given connection, lets bindValues fill its parameters from the entity, steps
 * it once and closes it. Kind 0 maps ProjectEntity to projects, kind 1 maps
 * ProjectProprietiesEntity to project_proprieties, and every other kind maps WorkEntity to works.
 * The object passed must match the kind, or the cast fails.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

public final class EntityInsertAdapter {
    /**
     * Selects the table and the binding scheme; 0 and 1 are named cases, and any other value falls
     * to the works branch.
     */
    public final int kind;

    public EntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Parameter indices start at 1 and follow the column order of the matching INSERT text in
     * insert, so the two switches must stay in step.
     */
    public final void bindValues(androidx.sqlite.SQLiteStatement _stmt, Object obj) {
        long durationMs;
        switch (this.kind) {
            case 0:
                ProjectEntity entity = (ProjectEntity) obj;
                Intrinsics.checkNotNullParameter(_stmt, "statement");
                _stmt.bindText(1, entity.id);
                _stmt.bindText(2, entity.name);
                _stmt.bindLong(3, entity.editTime);
                _stmt.bindText(4, entity.folderPath);
                _stmt.bindText(5, entity.thumbnailPath);
                durationMs = entity.durationMs;
                _stmt.bindLong(6, durationMs);
                _stmt.bindDouble(7, entity.originalAspectRatio);
                _stmt.bindLong(8, entity.version);
                return;
            case 1:
                ProjectProprietiesEntity propertiesEntity = (ProjectProprietiesEntity) obj;
                Intrinsics.checkNotNullParameter(_stmt, "statement");
                _stmt.bindLong(1, propertiesEntity.id);
                _stmt.bindText(2, propertiesEntity.projectId);
                Float aspectRatio = propertiesEntity.aspectRatio;
                // Nullable columns get an explicit NULL, because unboxing a null Float or Long
                // here would throw.
                if (aspectRatio == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindDouble(3, aspectRatio.floatValue());
                }
                Long startPositionUs = propertiesEntity.startPositionUs;
                if (startPositionUs == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindLong(4, startPositionUs.longValue());
                }
                Long endPositionUs = propertiesEntity.endPositionUs;
                if (endPositionUs == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindLong(5, endPositionUs.longValue());
                }
                return;
            default:
                WorkEntity workEntity = (WorkEntity) obj;
                Intrinsics.checkNotNullParameter(_stmt, "statement");
                _stmt.bindText(1, workEntity.id);
                _stmt.bindText(2, workEntity.fileName);
                _stmt.bindLong(3, workEntity.createAt);
                _stmt.bindText(4, workEntity.videoUri);
                durationMs = workEntity.durationMs;
                _stmt.bindLong(5, durationMs);
                _stmt.bindLong(6, workEntity.width);
                _stmt.bindLong(7, workEntity.height);
                return;
        }
    }

    public void insert(androidx.sqlite.SQLiteConnection _connection, Object obj) {
        String str;
        Intrinsics.checkNotNullParameter(_connection, "connection");
        switch (this.kind) {
            case 0:
                str = "INSERT OR REPLACE INTO `projects` (`id`,`name`,`edit_time`,`folder_path`,`thumbnail_path`,`duration_ms`,`originalAspectRatio`,`version`) VALUES (?,?,?,?,?,?,?,?)";
                break;
            case 1:
                // nullif(?, 0) binds NULL instead of an id of 0, so an entity still holding id 0
                // does not set that key value itself.
                str = "INSERT OR REPLACE INTO `project_proprieties` (`id`,`project_id`,`aspectRation`,`startPositionUs`,`endPositionUs`) VALUES (nullif(?, 0),?,?,?,?)";
                break;
            default:
                str = "INSERT OR REPLACE INTO `works` (`id`,`file_name`,`create_at`,`video_uri`,`duration_ms`,`width`,`height`) VALUES (?,?,?,?,?,?,?)";
                break;
        }
        androidx.sqlite.SQLiteStatement statement = _connection.prepare(str);
        try {
            bindValues(statement, obj);
            // step runs the insert once, and its result is not read.
            statement.step();
        } catch (Throwable cause) {
            try {
                throw cause;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, cause);
            }
        }
        // On the success path the statement is closed with no pending cause.
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
    }
}
