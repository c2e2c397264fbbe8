// Stands in for com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse (Play
// services, not on Maven Central).
package com.google.android.gms.common.moduleinstall;

public class ModuleAvailabilityResponse {
    public static final class AvailabilityStatus {
        public static final int STATUS_ALREADY_AVAILABLE = 0;
        public static final int STATUS_READY_TO_DOWNLOAD = 1;
        public static final int STATUS_UNKNOWN_MODULE = 2;
        public static final int STATUS_NOT_AVAILABLE = 3;
    }

    private final boolean modulesAvailable;
    private final int availabilityStatus;

    public ModuleAvailabilityResponse(boolean modulesAvailable, int availabilityStatus) {
        this.modulesAvailable = modulesAvailable;
        this.availabilityStatus = availabilityStatus;
    }

    public boolean areModulesAvailable() {
        return modulesAvailable;
    }

    public int getAvailabilityStatus() {
        return availabilityStatus;
    }

    /** The name the decompiled callers use for areModulesAvailable (Kotlin: `available`). */
    public boolean getAvailable() {
        return modulesAvailable;
    }
}
