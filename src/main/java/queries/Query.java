package queries;

/**
 * One SQL statement and the database it runs on.
 */
public final class Query {
    public final Database database;
    public final String sql;

    public Query(Database database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /** Runs a statement and gives its result. */
    public interface Database {
        Object execute(String sql);
    }
}
