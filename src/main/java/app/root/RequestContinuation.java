/*
 * Stores the suspended progress of RootComponent.request: the state label, a saved index and the
 * latest resume result.
 */
package app.root;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link RootComponent#request}. */
public final class RequestContinuation extends ContinuationImpl {
  public int label;
  public int savedIndex;
  public Object result;
  public final RootComponent component;

  public RequestContinuation(RootComponent component, ContinuationImpl continuation) {
    super(continuation);
    this.component = component;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label before calling request again with this continuation.
    this.label |= 0x80000000;
    return RootComponent.request(this.component, 0, this);
  }
}
