package editor.state;

import pk.c_2;
import pk.f_2;

/**
 * Any instance equals any other Tutorial. The fixed hash code matches that rule, so instances work
 * as map keys.
 */
public final class Tutorial extends ActionFactory {
    public static final Tutorial INSTANCE = new Tutorial(DefaultStates.tutorial, null, 510);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Tutorial) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1352788376;
    }

    @Override
    public final String toString() {
        return "Tutorial";
    }

    public Tutorial(f_2 content, c_2 function1, int i) {
        super(content, function1, i);
    }
}
