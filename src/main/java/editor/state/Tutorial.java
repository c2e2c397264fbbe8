/*
 * Singleton sheet descriptor built once from DefaultStates.tutorial. Any two Tutorial objects are
 * equal and hash alike, so separate instances still count as the same sheet.
 */
package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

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

    public Tutorial(Function3 content, Function1 function1, int i) {
        super(content, function1, i);
    }
}
