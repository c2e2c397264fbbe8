// Stands in for WorkManager's WorkManagerImpl under its R8 name (TaskRunnable kind 21): k the
// instance, e its database (x its work-spec DAO, whose h reads a spec by id). The stand-in keeps
// no specs.
package b8;

import android.content.Context;

public class m_2 {
    private static m_2 instance;

    public final Database e = new Database();

    public static synchronized m_2 k(Context context) {
        if (instance == null) {
            instance = new m_2();
        }
        return instance;
    }

    /** WorkDatabase: x its work-spec DAO. */
    public static class Database {
        public SpecDao x() {
            return new SpecDao();
        }
    }

    /** WorkSpecDao: h the spec with an id. */
    public static class SpecDao {
        public j8.j h(String id) {
            return null;
        }
    }
}
