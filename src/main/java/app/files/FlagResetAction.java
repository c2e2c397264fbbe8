/*
 * Dismiss callback for the error dialogs in ErrorDialogState. Mode 0 hides the out-of-memory
 * alert, and any other mode hides the file-not-found alert.
 */
package app.files;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    public final int mode;
    public final ErrorDialogState state;

    public FlagResetAction(ErrorDialogState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.memoryErrorVisible.setValue(Boolean.FALSE);
                break;
            default:
                this.state.fileNotFoundVisible.setValue(Boolean.FALSE);
                break;
        }
        // Unit is returned because this is used as a Kotlin () -> Unit callback.
        return Unit.INSTANCE;
    }
}
