package settings;

public final class DaoHolder {
    public final h7.t_2 database;
    public final EntityInsertAdapter insertAdapter;

    public DaoHolder(h7.t_2 database) {
        this.database = database;
        // Adapter kind 2 falls to the default branch, which binds WorkEntity rows.
        this.insertAdapter = new EntityInsertAdapter(2);
    }
}
