/*
 * Keeps the label, resumed value and working fields of ProjectSource.load (a Keyframe, a Project
 * and a TreeMap) across suspensions; invokeSuspend stores the result, sets the label's sign bit
 * and re-enters load with this frame.
 */
package app.project;

import java.util.TreeMap;

import app.timeline2.Keyframe;

/**
 * Continuation state of {@link ProjectSource#load}.
 */
public final class ProjectLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Keyframe keyframe;
   public Object result;
   public int label;
   public Project project;
   public TreeMap sortedMap;
   public final ProjectSource source;

   public ProjectLoadContinuation(ProjectSource source, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.load(null, this);
   }
}
