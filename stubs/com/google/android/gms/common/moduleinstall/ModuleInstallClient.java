// Stands in for com.google.android.gms.common.moduleinstall.ModuleInstallClient (Play services,
// not on Maven Central): there are no Play services on the host, so no optional module is ever
// available.
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ModuleInstallClient {
    public Task<ModuleAvailabilityResponse> areModulesAvailable(OptionalModuleApi... apis) {
        return Tasks.forResult(new ModuleAvailabilityResponse(false, ModuleAvailabilityResponse.AvailabilityStatus.STATUS_NOT_AVAILABLE));
    }

    /** The name the decompiled callers use for areModulesAvailable. */
    public Task<ModuleAvailabilityResponse> requestAvailability(OptionalModuleApi api) {
        return areModulesAvailable(api);
    }
}
