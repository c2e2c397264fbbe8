// Stand-in for Accompanist permissions' PreviewPermissionState under the decompiled name m1.h_2:
// the fixed state the library answers while LocalInspectionMode is on (status given, no request).
package m1

import qa.PermissionState

class h_2(override val status: Any) : PermissionState {
    override fun launchPermissionRequest() {}
}
