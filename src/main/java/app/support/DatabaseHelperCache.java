package app.support;

import android.database.sqlite.SQLiteDatabase;
import app.ui.selection.k_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Returns the [b_2] cached on [refHolder] while it wraps the same database, otherwise wraps
 * [database] anew and caches the result.
 */
public abstract class DatabaseHelperCache {

  public static FrameworkSQLiteDatabase getOrCreateHelper(k_2 refHolder, SQLiteDatabase database) {
    Intrinsics.checkNotNullParameter(refHolder, "refHolder");
    FrameworkSQLiteDatabase existing = (FrameworkSQLiteDatabase) refHolder.y;
    // Only one helper is cached; a database that differs by equals replaces it.
    if (existing != null && existing.y.equals(database)) {
      return existing;
    }
    FrameworkSQLiteDatabase fresh = new FrameworkSQLiteDatabase(database);
    refHolder.y = fresh;
    return fresh;
  }
}
