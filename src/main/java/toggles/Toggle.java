package toggles;

import kotlin.jvm.functions.Function1;

/**
 * A two-state control: checked is its state, onToggle receives the state asked for.
 */
public final class Toggle {
    public final boolean checked;
    public final Function1 onToggle;

    public Toggle(boolean checked, Function1 onToggle) {
        this.checked = checked;
        this.onToggle = onToggle;
    }
}
