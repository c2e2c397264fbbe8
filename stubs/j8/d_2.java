// Stand-in for androidx.core's font CallbackWrapper (package-private in the library) under its
// decompiled name: the font request's callback and the executor it is told on. The first argument
// is the merged class's kind, not read.
package j8;

import androidx.core.provider.FontsContractCompat;
import hc.k_2;

public final class d_2 {
    public final FontsContractCompat.FontRequestCallback callback;
    public final k_2 executor;

    public d_2(int kind, FontsContractCompat.FontRequestCallback callback, k_2 executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
