// Stand-in for the obfuscated name cl.a1_2, kotlinx.coroutines.GlobalScope under the name its
// callers use (the scope that ktor's channel builders run in); y hands on to the real object.
package cl;

import kotlinx.coroutines.GlobalScope;

public final class a1_2 {
    public static final GlobalScope y = GlobalScope.INSTANCE;

    private a1_2() {
    }
}
