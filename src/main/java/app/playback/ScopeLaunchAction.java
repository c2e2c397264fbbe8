/*
 * Starts an OfferLoader for a PaywallComponent on the component's coroutine scope. If the scope is
 * still null the call does nothing and just returns Unit.
 */
package app.playback;

import app.root.CoroutineScopeHolder;

import cl.d0_2;
import cl.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLaunchAction implements Function0 {
    public final int mode;
    public final PaywallComponent component;

    public ScopeLaunchAction(PaywallComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                PaywallComponent paywallComponent = this.component;
                CoroutineScopeHolder scope = paywallComponent.scope;
                if (scope != null) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = n0_2.a;
                    // Mode 0 here builds the OfferLoader with variant 1, and any other mode below
                    // builds it with variant 0.
                    d0_2.A(scope, jl.c_2.A, null, new OfferLoader(paywallComponent, null, 1), 2);
                }
                return Unit.INSTANCE;
            }
            default: {
                PaywallComponent paywallComponent = this.component;
                CoroutineScopeHolder scope = paywallComponent.scope;
                if (scope != null) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = n0_2.a;
                    d0_2.A(scope, jl.c_2.A, null, new OfferLoader(paywallComponent, null, 0), 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
