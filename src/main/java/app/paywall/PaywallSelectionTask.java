/*
 * Callback built by one of two constructors. The seven-argument constructor stores a paywall
 * source and a root component for variants 0 and 1, which both forward the same fields to
 * SettingsScreen.onPaywallRequested. The six-argument constructor always sets variant 2, which
 * rewrites an integer list read from a State. It hands the new list and the preference to a
 * SessionWorker or a CoroutineTask, which goes to d0_2.A together with the coroutine scope.
 */
package app.paywall;

import app.media.CoroutineTask;
import app.session.SessionWorker;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import cl.d0_2;

import kotlinx.coroutines.CoroutineScope;

import com.lanvavia.paywall.PaywallSource;

import app.root.RootComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import settings.CachedPreference;

import app.core.SettingsScreen;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PaywallSelectionTask implements Function0 {
    public final int variant;
    public final boolean selectionMode;
    /**
     * The type of item and extra depends on the constructor: PaywallSource and RootComponent for
     * variants 0 and 1, or an Integer item and the MutableState of selected items for variant 2.
     */
    public final Object item;
    public final CoroutineScope scope;
    public final Object extra;
    public final State state;
    public final CachedPreference preference;

    public PaywallSelectionTask(CoroutineScope coroutineScope, Integer num, CachedPreference cachedPreference, MutableState selectedState, State listState, boolean z) {
        this.variant = 2;
        this.selectionMode = z;
        this.item = num;
        this.scope = coroutineScope;
        this.extra = selectedState;
        this.state = listState;
        this.preference = cachedPreference;
    }

    public PaywallSelectionTask(PaywallSource paywallSource, MutableState state, boolean z, CoroutineScope coroutineScope, RootComponent rootComponent, CachedPreference cachedPreference, int i) {
        this.variant = i;
        this.item = paywallSource;
        this.state = state;
        this.selectionMode = z;
        this.scope = coroutineScope;
        this.extra = rootComponent;
        this.preference = cachedPreference;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                SettingsScreen.onPaywallRequested((PaywallSource) this.item, this.state, this.selectionMode, this.scope, (RootComponent) this.extra, this.preference);
                return unit;
            case 1:
                SettingsScreen.onPaywallRequested((PaywallSource) this.item, this.state, this.selectionMode, this.scope, (RootComponent) this.extra, this.preference);
                return unit;
            default:
                Object obj = this.extra;
                CachedPreference cachedPreference = this.preference;
                boolean z = this.selectionMode;
                CoroutineScope coroutineScope = this.scope;
                State listState = this.state;
                Integer num = (Integer) this.item;
                MutableState selectedState = (MutableState) obj;
                // With selection mode off, the list is rewritten around the single item. With it
                // on, only a non-empty selection leads to any work, so an empty set returns Unit
                // without touching the list.
                if (!z) {
                    // Moves the item to the end of the list.
                    int intValue = num.intValue();
                    // Every element equal to the item is removed before the item is appended once.
                    // So [3, 5, 3, 7] with item 3 becomes [5, 7, 3], and [5, 7] with item 9
                    // becomes [5, 7, 9] even though 9 was absent.
                    Iterable iterable = (Iterable) listState.getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (((Number) obj2).intValue() != intValue) {
                            arrayList.add(obj2);
                        }
                    }
                    d0_2.A(coroutineScope, null, null, new SessionWorker(cachedPreference, kotlin.collections.CollectionsKt.plus(arrayList, (Collection) CollectionsKt.listOf(Integer.valueOf(intValue))), null, 10), 3);
                } else if (!((Set) selectedState.getValue()).isEmpty()) {
                    // Drops every selected item from the list.
                    Iterable iterable2 = (Iterable) listState.getValue();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : iterable2) {
                        // The selection set is read again for each element. With list [1, 2, 3]
                        // and selection {2}, the kept list is [1, 3], which is passed on together
                        // with selectedState itself.
                        if (!((Set) selectedState.getValue()).contains(Integer.valueOf(((Number) obj3).intValue()))) {
                            arrayList2.add(obj3);
                        }
                    }
                    d0_2.A(coroutineScope, null, null, new CoroutineTask(cachedPreference, arrayList2, selectedState, null, 20), 3);
                }
                return unit;
        }
    }
}
