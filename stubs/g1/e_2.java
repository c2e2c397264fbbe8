// Stand-in for Compose runtime's SaveableStateHolderImpl under the decompiled name g1.e_2: the
// saved states by key it starts from (the stand-in runtime saves no state).
package g1;

import java.util.Map;

public final class e_2 implements layout.ItemContext {
    public final Map a;

    public e_2(Map savedStates) {
        this.a = savedStates;
    }
}
