package app.support;

import kotlin.Pair;
import bk.j0_2;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a flow over the given [tables] of [source] that is mapped through [transform].
 * View names expand to the tables behind them; a name without a table fails with an
 * IllegalArgumentException.
 */
public abstract class TableFlows {

  /**
   * Names are matched in lower case under Locale.ROOT, so lookups do not depend on the device
   * locale; names passed through keep their original case.
   */
  public static final kotlinx.coroutines.flow.Flow buildTableFlow(androidx.room.RoomDatabase source, String[] tables, Function1 transform) {
    // Room's createFlow: the tracker resolves views and table ids (its private state) itself.
    return androidx.room.coroutines.FlowUtil.createFlow(source, false, Arrays.copyOf(tables, tables.length), transform);
    }
  }
