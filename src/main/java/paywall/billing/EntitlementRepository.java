package paywall.billing;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The entitlement state under the name the refresh loop uses: the records a refresh publishes and
 * the refresh itself, both EntitlementManager's.
 */
public abstract class EntitlementRepository {
    public static final MutableStateFlow<EntitlementRecord> refreshFlow = EntitlementManager.activeFlow;

    public static void refreshEntitlement() {
        EntitlementManager.refreshEntitlement();
    }
}
