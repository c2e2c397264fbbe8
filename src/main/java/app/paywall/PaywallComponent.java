/*
 * Paywall component that passes its context, a Unit state and 0 to BaseViewModel, and keeps the
 * given ComponentActions in a public field for callers.
 */
package app.paywall;

import com.arkivanov.decompose.ComponentContext;
import app.root.ComponentActions;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

public final class PaywallComponent extends BaseViewModel {
    public final ComponentActions state;

    public PaywallComponent(ComponentContext componentContext, ComponentActions componentActions) {
        super(componentContext, Unit.INSTANCE, 0);
        Intrinsics.checkNotNullParameter(componentContext, "componentContext");
        this.state = componentActions;
    }
}
