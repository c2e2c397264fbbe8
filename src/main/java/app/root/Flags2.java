package app.root;

import app.pipeline.coroutines.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public abstract class Flags2 {

  /**
   * Starts as false and is shared process-wide as a mutable state flow.
   */
  public static final StateFlow busyState = FlowKt.mutableStateFlow(Boolean.FALSE);
}
