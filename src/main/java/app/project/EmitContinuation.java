/*
 * Holds emit's resumed value and state label across a suspension; invokeSuspend re-enters emit
 * with this frame.
 */
package app.project;

import app.media.StageCollector;

/**
 * Continuation state of {@link StageCollector#emit}.
 */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final StageCollector collector;

   public EmitContinuation(StageCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as resumed, so by Kotlin's coroutine convention emit reuses
      // it rather than wrapping it anew.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
