package settings;

import editor.state.PlaybackComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import qa.PermissionState;

/**
 * The export sheet's click (SheetLambda builds kind 14 with the permission state and the editor):
 * with the permission granted it asks the editor to export (requestExport), otherwise it asks for
 * the permission. No other kind is built.
 */
public final class ExportAction implements Function0 {
    public final int kind;
    public final Object permission;
    public final Object owner;

    public ExportAction(int kind, Object permission, Object owner) {
        this.kind = kind;
        this.permission = permission;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                PermissionState permissionState = (PermissionState) this.permission;
                if (permissionState.getStatus() == qa.d_2.a) {
                    ((PlaybackComponent) this.owner).requestExport();
                } else {
                    permissionState.launchPermissionRequest();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
