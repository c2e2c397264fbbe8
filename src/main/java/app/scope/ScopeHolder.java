package app.scope;

import kotlin.jvm.functions.Function1;

/** Holds the block a scope is handed to (SwitchThunk opcode 3 runs it with a ScopeCloseable). */
public final class ScopeHolder {
    public final Function1 block;

    public ScopeHolder(Function1 block) {
        this.block = block;
    }
}
