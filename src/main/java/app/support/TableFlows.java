/*
 * Resolves table or view names through Room's invalidation tracker into distinct table names and
 * their ids, then builds an observing flow over them. Views expand to their tables, duplicates
 * fall away in a set, and each remaining name must have an id or the call fails. The names and ids
 * go to ai.p_2, whose flow passes through fl.p_2.g and is wrapped with the database and transform
 * in fl.t0_2.
 */
package app.support;

import kotlin.Pair;
import bk.j0_2;
import kotlin.collections.builders.SetBuilder;
import androidx.room.InvalidationTracker;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.room.RoomDatabase;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Builds a flow over the given [tables] of [source] that is mapped through [transform].
 * View names expand to the tables behind them; a name without a table fails with an
 * IllegalArgumentException.
 */
public abstract class TableFlows {

  public static final fl.t0_2 buildTableFlow(RoomDatabase source, String[] tables, Function1 transform) {
    InvalidationTracker meta = source.getInvalidationTracker();
    String[] tableNames = Arrays.copyOf(tables, tables.length);
    Intrinsics.checkNotNullParameter(tableNames, "tables");
    TriggerBasedInvalidationTracker schema = meta.b;

    // Resolve view names into the tables behind them; other names pass through unchanged.
    SetBuilder resolvedNames = new SetBuilder();
    for (String name : tableNames) {
      Map viewTables = schema.c;
      // Locale.ROOT keeps lowercasing independent of the device locale, so the same name matches
      // on every device.
      String lowerName = name.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
      Set aliases = (Set) viewTables.get(lowerName);
      // A plain name is added with its original casing; both kinds are lowercased again for the id
      // lookup below.
      if (aliases != null) { resolvedNames.addAll((Collection) aliases); } else { resolvedNames.add(name); }
    }
    String[] distinctNames = (String[]) j0_2.a(resolvedNames).toArray(new String[0]);
    int len2 =
    distinctNames.length;
   int[] ids = new int[len2];
   for (int i2 = 0; i2 < len2; i2++) {
    String str = distinctNames[i2];
    LinkedHashMap linkedHashMap = schema.f;
    String lowerCase = str.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
    Integer num = (Integer) linkedHashMap.get(lowerCase);
    if (num == null) {
     // One unknown name, even a table listed under a view, fails the whole call, so no partial
     // flow is built.
     throw new IllegalArgumentException("There is no table with name ".concat(str));
    }
    // ids[i] belongs to distinctNames[i]; the two arrays must stay index-aligned.
    ids[i2] = num.intValue();
   }

   Pair pairToArray = new Pair(distinctNames, ids);
   String[] tableNames2 = (String[])  pairToArray.getFirst();
   int[] tableIds = (int[])pairToArray.getSecond();
   Intrinsics.checkNotNullParameter(tableNames2, "resolvedTableNames");
   Intrinsics.checkNotNullParameter(tableIds, "tableIds");
   ai.p_2 observer = new ai.p_2(schema, tableIds, tableNames2, null, 8);
   Flow changes = fl.p_2.g(FlowKt.flow(observer), -1);
   return new fl.t0_2(changes, source, transform, 1);
    }
  }
