/*
 * Data access for projects and their properties on a Room database. The inserts run inside a write
 * transaction through DBUtil.performSuspending, with a SwitchLambda carrying this dao and the
 * entity. loadPropertiesByProjectIds fills a map keyed by project id with the matching
 * project_proprieties rows, and it splits large key sets into batches of 999.
 */
package settings;

import app.compose.handlers.SwitchLambda;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectDao {
    public final androidx.room.RoomDatabase database;
    public final EntityInsertAdapter projectInsertAdapter;
    public final EntityInsertAdapter propertiesInsertAdapter;

    public ProjectDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.projectInsertAdapter = new EntityInsertAdapter(0);
        this.propertiesInsertAdapter = new EntityInsertAdapter(1);
    }

    /**
     * Fills propertiesmap in place: a key gets a ProjectProprietiesEntity value when a row with
     * that project_id exists, and keys with no row keep their current value. An empty map returns
     * without touching the connection.
     */
    public final void loadPropertiesByProjectIds(androidx.sqlite.SQLiteConnection _connection, androidx.collection.ArrayMap propertiesmap) {
        androidx.collection.ArrayMap chunkedMap;
        java.util.Set keySet = propertiesmap.keySet();
        java.util.Set projectIdsList = keySet;
        if (!projectIdsList.isEmpty()) {
            // Up to 999 ids go into one IN (...) query, with one bound parameter per id.
            if (propertiesmap.size() <= 999) {
                StringBuilder sb = h1.r_2.v("SELECT `id`,`project_id`,`aspectRation`,`startPositionUs`,`endPositionUs` FROM `project_proprieties` WHERE `project_id` IN (");
                androidx.room.util.StringUtil.appendPlaceholders(sb, projectIdsList.size());
                sb.append(")");
                String _sql = sb.toString();
                Intrinsics.checkNotNullExpressionValue(_sql, "toString(...)");
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
                // Binds the ids in key-set order to placeholders 1..n, matching the n placeholders
                // appended above.
                Iterator projectIdsIterator = keySet.iterator();
                int _argIndex = 1;
                while (projectIdsIterator.hasNext()) {
                    String projectId = (String) projectIdsIterator.next();
                    _stmt.bindText(_argIndex, projectId);
                    _argIndex++;
                }
                try {
                    int projectIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "project_id");
                    // When the result has no project_id column nothing is loaded, but the finally
                    // block still closes the statement.
                    if (projectIdColumn == -1) {
                        return;
                    }
                    while (_stmt.step()) {
                        String projectId = _stmt.getText(projectIdColumn);
                        // Rows whose project_id is not a key are skipped; when one project has
                        // several rows, put keeps the last one read.
                        if (propertiesmap.containsKey(projectId)) {
                            long id = _stmt.getLong(0);
                            String rowProjectId = _stmt.getText(1);
                            // Columns 0 to 4 follow the SELECT order, and SQL NULLs become null
                            // boxes rather than 0.
                            Float aspectRatio = _stmt.isNull(2) ? null : Float.valueOf((float) _stmt.getDouble(2));
                            Long startPositionUs = _stmt.isNull(3) ? null : Long.valueOf(_stmt.getLong(3));
                            Long endPositionUs = _stmt.isNull(4) ? null : Long.valueOf(_stmt.getLong(4));
                            propertiesmap.put(projectId, new ProjectProprietiesEntity(id, rowProjectId, aspectRatio, startPositionUs, endPositionUs));
                        }
                    }
                } finally {
                    _stmt.close();
                }
            } else {
                // Too many keys for one query: load them in chunks of 999.
                chunkedMap = new androidx.collection.ArrayMap(999);
                // Walks the keys by index and collects 999 at a time; each full batch recurses
                // into the single-query branch. For example, 2500 keys give batches of 999, 999
                // and 502.
                int size = propertiesmap.size();
                int chunkCount = 0;
                int chunkStart = 0;
                while (chunkStart < size) {
                    chunkedMap.put(propertiesmap.keyAt(chunkStart), null);
                    int chunkStart1 = chunkStart + 1;
                    if (++chunkCount == 999) {
                        loadPropertiesByProjectIds(_connection, chunkedMap);
                        // Copies the loaded values from the batch back into the caller's map
                        // before the batch is cleared for reuse.
                        propertiesmap.putAll((java.util.Map) chunkedMap);
                        chunkedMap.clear();
                        chunkCount = 0;
                    }
                    chunkStart = chunkStart1;
                }
                // Flushes the remaining batch when the key count is not a multiple of 999.
                if (chunkCount > 0) {
                    loadPropertiesByProjectIds(_connection, chunkedMap);
                    propertiesmap.putAll((java.util.Map) chunkedMap);
                    return;
                }
                return;
            }
        }
    }

    public final Object insertProject(final ProjectEntity entity, SuspendLambda continuation) {
        // false and true ask for a writable connection inside a transaction; SwitchLambda code 6
        // carries this dao and the entity into the block.
        Object transactionResult = androidx.room.util.DBUtil.performSuspending(this.database, false, true, new SwitchLambda(6, this, entity), continuation);
        // The suspension marker is returned unchanged so the caller suspends; otherwise the insert
        // has finished and Unit is returned.
        if (transactionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return transactionResult;
        }
        return Unit.INSTANCE;
    }

    public final Object insertProperties(final ProjectProprietiesEntity properties, SuspendLambda continuation) {
        Object transactionResult = androidx.room.util.DBUtil.performSuspending(this.database, false, true, new SwitchLambda(7, this, properties), continuation);
        if (transactionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return transactionResult;
        }
        return Unit.INSTANCE;
    }
}
