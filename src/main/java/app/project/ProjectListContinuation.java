/*
 * Keeps the label, resumed value and working fields of ProjectItemsCollector.collectItems (an
 * ArrayList, an Iterator, two ints, a Project and a List) across suspensions; invokeSuspend
 * records the result, sets the label's sign bit and calls collectItems again with this frame.
 */
package app.project;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Continuation state of {@link ProjectItemsCollector#collectItems}.
 */
public final class ProjectListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ArrayList collected;
   public Iterator iterator;
   public int index;
   public int count;
   public Object result;
   public int label;
   public Project project;
   public List items;
   public final ProjectItemsCollector collector;

   public ProjectListContinuation(ProjectItemsCollector collector, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.collectItems(null, this);
   }
}
