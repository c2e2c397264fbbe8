/*
 * Sheet state for the speed content with no fields of its own. The shared INSTANCE uses
 * SheetContents.speedContent, no callback and flags 414. Every Speed object equals every other one
 * and returns the same constant hash.
 */
package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class Speed extends SheetState {
    public static final Speed INSTANCE = new Speed(SheetContents.speedContent, null, 414);

    public Speed(Function3 content, Function1 callback, int flags) {
        super(content, callback, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof Speed) ? false : true;
    }

    @Override
    public int hashCode() {
        return -1823638451;
    }

    @Override
    public String toString() {
        return "Speed";
    }
}
