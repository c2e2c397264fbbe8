/*
 * Packs many no-argument callbacks of the root screen into one Function0: the stored kind picks
 * which action invoke runs against the stored RootComponent, and every branch returns Unit. The
 * actions fall into four groups: stack changes through the component's stackStore, slot changes
 * through its slotNavigation, paywall openings tagged with a PaywallSource, and links whose URL or
 * address is read from configuration keys. One branch first reads the available_in_country flag
 * and records it through dispatch, and only after that closes and hands off a paywall check.
 */
package app.root;

import app.tracking.FlagUpdater;
import com.lanvavia.paywall.PaywallSource;
import com.lanvavia.root.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.core.p9_2;

import com.arkivanov.decompose.router.stack.StackNavigation;
import app.support.wa_2;

public final class ComponentActions implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 17 each have their own case, and any other value,
     * negative ones included, falls to the default watermark paywall.
     */
    public final int kind;
    public final RootComponent component;

    public ComponentActions(RootComponent rootComponent, int i) {
        this.kind = i;
        this.component = rootComponent;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        RootComponent rootComponent = this.component;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                MainActivity mainActivity = MainActivity.instance;
                // Cases 0 and 7 do the same thing: they pass the component's slotNavigation to
                // p9_2.a.
                p9_2.a(rootComponent.slotNavigation);
                return unit;
            case 1:
                MainActivity mainActivity2 = MainActivity.instance;
                // Cases 1 to 3 and 5 pass the stackStore and a one-element config array to
                // xc.m0_2.c; case 5 uses the same WorksConfig as case 2.
                xc.m0_2.c(rootComponent.stackStore, new ConfigBase[]{ProjectsConfig.INSTANCE});
                return unit;
            case 2:
                MainActivity mainActivity3 = MainActivity.instance;
                xc.m0_2.c(rootComponent.stackStore, new ConfigBase[]{WorksConfig.INSTANCE});
                return unit;
            case 3:
                MainActivity mainActivity4 = MainActivity.instance;
                xc.m0_2.c(rootComponent.stackStore, new ConfigBase[]{SettingsConfig.INSTANCE});
                return unit;
            case 4:
                // Cases 4, 11 and 15 pass the stackStore alone to xc.m0_2.a; only case 15 checks
                // the component for null first, so the others throw if it is null.
                xc.m0_2.a(rootComponent.stackStore);
                return unit;
            case 5:
                xc.m0_2.c(rootComponent.stackStore, new ConfigBase[]{WorksConfig.INSTANCE});
                return unit;
            case 6:
                RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.instance;
                // The flag is read once and feeds both the FlagUpdater and the branch below, so
                // the dispatched value and the action taken always agree.
                boolean booleanConfig = RemoteConfigHelper.getBooleanConfig("available_in_country");
                rootComponent.dispatch(new FlagUpdater(2, booleanConfig));
                if (booleanConfig) {
                    // Runs only when the flag is true; PaywallStartChecker is handed to cl.d0_2.A
                    // only if the scope holder is also non-null, so a null scope skips that step
                    // without error.
                    rootComponent.navigate(CloseAction.INSTANCE);
                    CoroutineScopeHolder coroutineScopeHolder = rootComponent.scope;
                    if (coroutineScopeHolder != null) {
                        kotlinx.coroutines.CoroutineDispatcher coroutineContext = cl.n0_2.a;
                        cl.d0_2.A(coroutineScopeHolder, jl.c_2.A, null, new PaywallStartChecker(rootComponent, null), 2);
                    }
                }
                return unit;
            case 7:
                p9_2.a(rootComponent.slotNavigation);
                return unit;
            case 8:
                rootComponent.showPaywall(PaywallSource.PROJECTS);
                return unit;
            case 9:
                rootComponent.showPaywall(PaywallSource.WORKS);
                return unit;
            case 10:
                StackNavigation stackStore = rootComponent.stackStore;
                // Any Throwable from xc.m0_2.b is caught and wrapped by createFailure, and the
                // result is dropped, so this branch never throws.
                try {
                    xc.m0_2.b(stackStore, LanguagesConfig.INSTANCE);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return unit;
            case 11:
                xc.m0_2.a(rootComponent.stackStore);
                return unit;
            case 12:
                // Cases 12 to 17 and the default do nothing when the component is null.
                if (rootComponent != null) {
                    RemoteConfigHelper remoteConfigHelper2 = RemoteConfigHelper.instance;
                    // Cases 12 and 16 open the privacy_policy_url value and cases 13 and 17 the
                    // terms_of_service_url value, each fetched through wa_2.a().e on every call.
                    rootComponent.openUrl(wa_2.a().e("privacy_policy_url"));
                }
                return unit;
            case 13:
                if (rootComponent != null) {
                    RemoteConfigHelper remoteConfigHelper3 = RemoteConfigHelper.instance;
                    rootComponent.openUrl(wa_2.a().e("terms_of_service_url"));
                }
                return unit;
            case 14:
                if (rootComponent != null) {
                    RemoteConfigHelper remoteConfigHelper4 = RemoteConfigHelper.instance;
                    String string = wa_2.a().e("support_email");
                    // The support_email value is wrapped in an OpenEmailAction and sent through
                    // navigate instead of openUrl.
                    rootComponent.navigate(new OpenEmailAction(string));
                }
                return unit;
            case 15:
                if (rootComponent != null) {
                    xc.m0_2.a(rootComponent.stackStore);
                }
                return unit;
            case 16:
                if (rootComponent != null) {
                    RemoteConfigHelper remoteConfigHelper5 = RemoteConfigHelper.instance;
                    rootComponent.openUrl(wa_2.a().e("privacy_policy_url"));
                }
                return unit;
            case 17:
                if (rootComponent != null) {
                    RemoteConfigHelper remoteConfigHelper6 = RemoteConfigHelper.instance;
                    rootComponent.openUrl(wa_2.a().e("terms_of_service_url"));
                }
                return unit;
            default:
                if (rootComponent != null) {
                    rootComponent.showPaywall(PaywallSource.WATERMARK);
                }
                return unit;
        }
    }
}
