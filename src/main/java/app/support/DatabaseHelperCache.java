package app.support;

import android.database.sqlite.SQLiteDatabase;
import app.ui.selection.k_2;
import kotlin.jvm.internal.Intrinsics;
import s7.b_2;

/**
 * Returns the [b_2] cached on [refHolder] while it wraps the same database, otherwise wraps
 * [database] anew and caches the result.
 */
public abstract class DatabaseHelperCache {

  public static b_2 getOrCreateHelper(k_2 refHolder, SQLiteDatabase database) {
    Intrinsics.checkNotNullParameter(refHolder, "refHolder");
    b_2 existing = (b_2) refHolder.y;
    // Only one helper is cached; a database that differs by equals replaces it.
    if (existing != null && existing.y.equals(database)) {
      return existing;
    }
    b_2 fresh = new b_2(database);
    refHolder.y = fresh;
    return fresh;
  }
}
