// Stand-in for the obfuscated name ak.y_2 under which the decompiled files read kotlin.Unit.INSTANCE;
// the type itself is kotlin.Unit.
package ak;

import kotlin.Unit;

/**
 * Holds the one Unit value under the field name the callers use.
 */
public final class y_2 {

    /** kotlin.Unit.INSTANCE */
    public static final Unit a = Unit.INSTANCE;

    private y_2() {
    }
}
