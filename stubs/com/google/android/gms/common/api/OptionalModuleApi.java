// Stands in for com.google.android.gms.common.api.OptionalModuleApi (Play services, not on Maven
// Central): an API served by an optional module that is installed on demand.
package com.google.android.gms.common.api;

public interface OptionalModuleApi {
}
