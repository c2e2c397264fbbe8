/*
 * Implements the paywall view model on BaseViewModel. Its initial PaywallState comes from
 * PaywallRepository.INSTANCE: the cached offer, that offer's yearly plan as the selection, and no
 * error. Construction logs a pro_offer analytics event carrying the source name. If no offer is
 * cached and a scope exists, it then launches CoroutineTask kind 22 on jl.c_2.A. load repeats that
 * check later, send passes reducers to dispatch, and postEvent forwards events to publish.
 */
package app.playback;

import android.os.Bundle;

import com.arkivanov.decompose.ComponentContext;

import paywall.billing.PaywallOffer;
import app.base.BaseViewModel;
import app.media.CoroutineTask;
import app.root.ComponentActions;
import app.root.CoroutineScopeHolder;
import app.root.Tracker;

import cl.d0_2;
import cl.n0_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvavia.paywall.PaywallRepository;
import com.lanvavia.paywall.PaywallSource;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaywallComponent extends BaseViewModel {
    public final ComponentActions analyticsTracker;
    public final PaywallSource source;

    public PaywallComponent(ComponentContext componentContext, PaywallSource paywallSource, ComponentActions componentActions) {
        // getPaywallOffer is read separately for the offer and for its yearly plan. With nothing
        // cached, both are null and the state's content starts as LOADING.
        super(componentContext, new PaywallState(PaywallRepository.INSTANCE.getPaywallOffer(), PaywallRepository.INSTANCE.getPaywallOffer() != null ? PaywallRepository.INSTANCE.getPaywallOffer().yearly : null, null), 0);
        qk.k_2.g(componentContext, "componentContext");
        qk.k_2.g(paywallSource, "paywallSource");
        this.source = paywallSource;
        this.analyticsTracker = componentActions;
        FirebaseAnalytics firebaseAnalytics = Tracker.analytics;
        Bundle bundle = new Bundle();
        String string = paywallSource.name();
        qk.k_2.g(string, "value");
        // The bundle carries the enum constant's name under the key source.
        bundle.putString("source", string);
        firebaseAnalytics.logEvent("pro_offer", bundle);
        // Load the offer when none is cached yet
        if (((PaywallState) ((MutableStateFlow) this.stateHolder.flow).getValue()).offer == null) {
            CoroutineScopeHolder scopeHolder = this.scope;
            // Without a scope, no fetch starts and the offer stays null.
            if (scopeHolder != null) {
                kotlinx.coroutines.CoroutineDispatcher coroutineContext = n0_2.a;
                d0_2.A(scopeHolder, jl.c_2.A, null, new CoroutineTask(this, null, 22), 2);
            }
        }
    }

    /**
     * Loads the offer when none is held yet, as the constructor does; with an offer, or without a
     * scope, nothing is fetched.
     */
    public final void load(android.content.Context context) {
        if (((PaywallState) ((MutableStateFlow) this.stateHolder.flow).getValue()).offer == null) {
            CoroutineScopeHolder scopeHolder = this.scope;
            if (scopeHolder != null) {
                d0_2.A(scopeHolder, jl.c_2.A, null, new CoroutineTask(this, null, 22), 2);
            }
        }
    }

    /**
     * Returns the state holder's flow cast to MutableStateFlow, so callers read and collect the
     * current PaywallState from it.
     */
    public final MutableStateFlow<PaywallState> getStateFlow() {
        return (MutableStateFlow<PaywallState>) this.stateHolder.flow;
    }

    public final void postEvent(Object event) {
        publish(event);
    }

    // Applies a reducer to the paywall state.
    public final void send(kotlin.jvm.functions.Function1 reducer) {
        dispatch(reducer);
    }
}
