/*
 * Static helpers: a seeded XorWowRandom factory, a routine that passes Android view translation
 * results to semantics actions, and a printer that writes messages with an "SLF4J: " prefix to
 * standard error. It also holds an initialized flag and a ClassContextSecurityManager field.
 */
package logging;

import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.ui.text.g_2;

import l2.j;
import l2.k_2;
import l2.n_2;
import l2.o_2;
import l2.w_2;

import kotlin.random.XorWowRandom;

public abstract class Slf4jInternal {
    public static boolean initialized = false;
    public static ClassContextSecurityManager securityManager;

    /**
     * Splits the 64-bit seed into two ints and fills the six state words directly. Example: seed 1
     * gives low 1, high 0, inverted -2 and E = 1 << 10 = 1024.
     */
    public static final XorWowRandom createRandom(long seed) {
        int low = (int) seed;
        int high = (int) (seed >> 32);
        int inverted = ~low;
        XorWowRandom random = new XorWowRandom();
        random.z = low;
        random.A = high;
        random.B = 0;
        random.C = 0;
        random.D = inverted;
        random.E = (low << 10) ^ (high >>> 4);
        if ((low | high | inverted) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        // Discard the first outputs to mix the initial state.
        for (int i = 0; i < 64; i++) {
            random.e();
        }
        return random;
    }

    /**
     * Treats each sparse-array key as a semantics node id. When an entry has response text, the
     * node is looked up in the capture manager's map. If that node's j.k action has a callback,
     * the callback is invoked with the text wrapped in g_2. A null at any step skips that entry.
     */
    public static void applyTranslationResponses(androidx.compose.ui.contentcapture.f_2 contentCaptureManager, LongSparseArray longSparseArray) {
        int size = longSparseArray.size();
        for (int i = 0; i < size; i++) {
            long keyAt = longSparseArray.keyAt(i);
            // Fetched again by key; a null value skips the entry.
            ViewTranslationResponse value = (ViewTranslationResponse) longSparseArray.get(keyAt);
            if (value != null) {
                TranslationResponseValue responseValue = androidx.compose.ui.contentcapture.b_2.o(value);
                if (responseValue != null) {
                    CharSequence text = responseValue.getText();
                    if (text != null) {
                        // The long key is narrowed to int to index the map.
                        o_2 semanticsEntry = (o_2) contentCaptureManager.e().b((int) keyAt);
                        if (semanticsEntry != null) {
                            n_2 node = semanticsEntry.a;
                            if (node != null) {
                                k_2 config = node.d;
                                w_2 key = j.k;
                                l2.a_2 action = (l2.a_2) config.y.g(key);
                                if (action != null) {
                                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) action.b;
                                    if (callback != null) {
                                        Boolean bool = (Boolean) callback.invoke(new g_2(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Goes straight to System.err with the "SLF4J: " prefix and bypasses every Logger.
     */
    public static final void printInternalMessage(String str) {
        System.err.println("SLF4J: " + str);
    }
}
