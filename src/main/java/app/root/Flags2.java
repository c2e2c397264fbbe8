/*
 * busyState is a shared Boolean flow that starts false.
 */
package app.root;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public abstract class Flags2 {

  public static final StateFlow busyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
