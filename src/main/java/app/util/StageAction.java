package app.util;

import app.export.ExportState;

import com.lanvavia.editor.export.ExportStage;

import kotlin.jvm.functions.Function1;

/**
 * An export state reducer chosen by kind: 6 (and any other) moves the export to its first step,
 * CHECKING_MODULES (SwitchThunk opcode 14 dispatches it before the export starts).
 */
public final class StageAction implements Function1 {
    public final int kind;

    public StageAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return ExportState.copy((ExportState) obj, ExportStage.CHECKING_MODULES, null, null, null, 0.0f, null, null, null, false, 510);
    }
}
