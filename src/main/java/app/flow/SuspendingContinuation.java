/*
 * Continuation for a suspending flow collection. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label to mark re-entry, and calls CrashLogger.collectFlow again with this
 * continuation.
 */
package app.flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.background.tasks.ClockSource;

import app.core.CrashLogger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public ClockSource flow;
  public FlowCollector collector;

  public SuspendingContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public @Nullable Object invokeSuspend(@NonNull Object o) {
    result = o;
    label |= Integer.MIN_VALUE;

    return CrashLogger.collectFlow(null, this);
  }
}
