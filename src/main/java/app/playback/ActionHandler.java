/*
 * Implements a zero-argument function whose behaviour is fixed at construction by kind and always
 * acts on one MutableState. Kinds 0, 1 and 6 write true into that state, kinds 7 and 8 write
 * false, and kind 5 writes bk.y_2.y; each of these returns ak.y_2.a. Kinds 2 to 4 read the state
 * as androidx.compose.ui.layout.v_2 and return it. Any other kind reads the state as an EffectType
 * and returns the EffectConfig entries that carry it.
 */
package app.playback;

import com.lanvavia.editor.dto.EffectConfig;
import com.lanvavia.editor.dto.EffectType;

import java.util.ArrayList;

import kotlin.KotlinNothingValueException;

import androidx.compose.runtime.MutableState;

public final class ActionHandler implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 8 falls through to the effect filter.
     */
    public final int kind;
    public final MutableState state;

    public ActionHandler(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return ak.y_2.a;
            // PaywallSheet hands kind 1 to its Dialog as the dismiss request, so dismissing the
            // dialog sets the shared visible flag to true.
            case 1:
                this.state.setValue(Boolean.TRUE);
                return ak.y_2.a;
            case 2: {
                androidx.compose.ui.layout.v_2 value = (androidx.compose.ui.layout.v_2) this.state.getValue();
                // A null state calls a0.c_2.d with the message and then throws
                // KotlinNothingValueException, so these kinds never return null.
                if (value == null) {
                    a0.c_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 3: {
                androidx.compose.ui.layout.v_2 value = (androidx.compose.ui.layout.v_2) this.state.getValue();
                if (value == null) {
                    a0.c_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 4: {
                androidx.compose.ui.layout.v_2 value = (androidx.compose.ui.layout.v_2) this.state.getValue();
                if (value == null) {
                    a0.c_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 5:
                this.state.setValue(bk.y_2.y);
                return ak.y_2.a;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return ak.y_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return ak.y_2.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return ak.y_2.a;
            default:
                // Effects whose type matches the current selection
                kotlin.enums.EnumEntries entries = EffectConfig.ENTRIES;
                ArrayList arrayList = new ArrayList();
                for (Object obj : entries) {
                    // The state is read again on each pass and compared with ==. An entry is kept
                    // only if its type is the very object held in the state. If nothing matches,
                    // the result is an empty list.
                    if (((EffectConfig) obj).type == (EffectType) this.state.getValue()) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
        }
    }
}
