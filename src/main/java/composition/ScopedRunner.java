/*
 * Contract for running a suspend block with a given ContentScope; ContentHost implements it.
 */
package composition;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface ScopedRunner {
    Object run(ContentScope scope, SuspendLambda suspendLambda);
}
