/*
 * Keeps the state label and resumed value of ProjectStorage.saveFadesSafely across a suspension,
 * and on resumption calls that method again with this frame as its continuation.
 */
package app.project;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation state of {@link ProjectStorage#saveFadesSafely}; wraps the outcome in a result.
 */
public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final ProjectStorage storage;

   public ReadContinuation(ProjectStorage storage, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.storage = storage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.storage.saveFadesSafely(null, null, this);
      // A suspended marker is returned unchanged so the resumer suspends as well; any finished
      // outcome goes through ak.k_2.box first.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return ak.k_2.box(outcome);
   }
}
