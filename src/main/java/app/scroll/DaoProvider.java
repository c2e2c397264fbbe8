package app.scroll;

import com.lanvavia.data.AppDatabase;
import kotlin.jvm.functions.Function0;
import settings.ProjectDao;

/**
 * Lazy initializer of a DAO from the app's database. Kind 5 (the only one built) is the project
 * DAO ProjectStorage keeps.
 */
public final class DaoProvider implements Function0<ProjectDao> {
    public final int kind;

    public DaoProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final ProjectDao invoke() {
        return ((AppDatabase) AppDatabase.factoryLazy.getValue()).projectDao();
    }
}
