/*
 * Runs a suspend block with a ContentScope and renders composable content with whatever scope is
 * current. run wraps the scope in a ScopeCloseable and hands it, with the mutex, to a helper call.
 * It returns the suspension marker if that call suspended. Content reads currentScope: when it is
 * null nothing is drawn, otherwise contentLambda renders the content with the stored scope. In
 * both paths a RecomposeAction is registered so the composer can call Content again.
 */
package composition;

import ak.y_2;

import androidx.compose.material3.internal.n_2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import app.editor.tasks.x0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;

public final class ContentHost implements ScopedRunner {

    /**
     * Shared by every run call on this host and passed to the helper together with the new
     * ScopeCloseable.
     */
    public final androidx.compose.foundation.MutatorMutex mutex = new androidx.compose.foundation.MutatorMutex();
    /**
     * Observable state that starts as null; Content casts any non-null value to ScopeCloseable.
     */
    public final MutableState currentScope;
    public final ComposableLambda contentLambda;

    public ContentHost(ComposableLambda contentLambda) {
        this.contentLambda = contentLambda;
        this.currentScope = x0.b_2.u(null);
    }

    @Override // composition.ScopedRunner
    public final Object run(ContentScope owner, SuspendLambda suspendLambda) {
        ScopeCloseable scopeCloseable = new ScopeCloseable(owner);
        Object awaitDone = x0_2.b(this.mutex, new n_2(this, scopeCloseable, null, 6), suspendLambda);
        // Passes COROUTINE_SUSPENDED back up so the caller's coroutine suspends too; any other
        // result is replaced by y_2.a.
        return awaitDone == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitDone : y_2.a;
    }

    public final void Content(Function0 content, Composer composer, int i) {
        composer.c0(723898654);
        int flags = i | (composer.f(this) ? 32 : 16);
        if (composer.S(flags & 1, (flags & 19) != 18)) {
            Object value = this.currentScope.getValue();
            // With no scope yet, Content returns early after registering a variant-0
            // RecomposeAction, so it runs again on recomposition.
            if (value == null) {
                RecomposeScopeImpl recomposeScope = composer.t();
                if (recomposeScope != null) {
                    recomposeScope.d = new RecomposeAction(this, content, i, 0);
                    return;
                }
                return;
            }
            ScopeCloseable scopeCloseable = (ScopeCloseable) value;
            ContentScope contentScope = scopeCloseable.scope;
            this.contentLambda.d(scopeCloseable, contentScope, content, composer, 384);
        } else {
            composer.V();
        }
        // Registered after rendering or skipping, so the same host and content can be composed
        // again.
        RecomposeScopeImpl endScope = composer.t();
        if (endScope != null) {
            endScope.d = new RecomposeAction(this, content, i, 1);
        }
    }
}
