/*
 * Renders task content inside one box-layout node and fetches a per-view listener holder.
 * renderStateContent records in a bitmask which of its six parameters need checking, and can skip
 * its body when that mask shows no change. Otherwise it builds the node, hands a cached
 * TaskContent to lazyValue, and launches an effect with the state's pinned set and fadeIn. One
 * pivot MutableState is created once and given both to the placement callback and to the content's
 * offset lambda. getPoolingContainerListener keeps its a_2 instance as a view tag, so repeated
 * calls on the same view reuse it.
 */
package app.background.tasks;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.w_2;
import androidx.compose.ui.node.e0_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import items.TaskContent;
import items.TaskEffect;
import items.TaskState;
import items.TaskUpdate;

import a4.a_2;

import offsets.TaskOffsetLambda;

import com.lanvavia.app.R;

import playhead.PlayheadLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.editor.ui.BoxLayout;

import qk.k_2;

import runtime.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;

import snapshot.HashUtil;


import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;

import java.util.HashSet;

public abstract class ComposeViewUtils {
    /**
     * Each parameter owns a three-bit slot in bitmask and in changed: state uses bits 1–3, key
     * 4–6, modifier 7–9, fadeIn 10–12, fadeOut 13–15 and lazyValue 16–18. Bit 0 is also read by
     * the skip test. The caller's bitmask itself is never altered, and it is the value stored for
     * the restart at the end.
     */
    public static final void renderStateContent(TaskState state, Object key, Modifier modifier, boolean fadeIn, boolean fadeOut, ComposableLambdaImpl lazyValue, Composer composer, int bitmask) {
        k_2.g(state, "state");
        k_2.g(key, "key");
        composer.c0(1129341741);
        int defaultsInvalid = bitmask;
        int changed;
        // Collect which parameters changed so the group can be skipped
        if ((6 & bitmask) == 0) {
            // A slot the caller left at zero is filled from a check on the current value: the
            // higher value (4, 32, 256, …) when the check returns true, the lower (2, 16, 128, …)
            // otherwise. A nonzero slot keeps the caller's bits.
            changed = (composer.f(state) ? 4 : 2) | defaultsInvalid;
        } else {
            changed = bitmask;
        }
        if ((bitmask & 48) == 0) {
            changed |= composer.h(key) ? 32 : 16;
        }
        if ((bitmask & 384) == 0) {
            changed |= composer.f(modifier) ? 256 : 128;
        }
        if ((bitmask & 3072) == 0) {
            changed |= composer.g(fadeIn) ? 2048 : 1024;
        }
        if ((bitmask & 24576) == 0) {
            changed |= composer.g(fadeOut) ? 16384 : 8192;
        }
        if ((196608 & bitmask) == 0) {
            changed |= composer.h(lazyValue) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the lower bit of each slot (2, 16, 128, 1024, 8192, 65536),
        // which sum to 74898. The test passes only when every slot holds its lower value and bit 0
        // is clear. Example: if the state check gave 4, bit 1 is clear, the masked value is 74896,
        // and the body runs.
        if ((74899 & changed) == 74898 && composer.E()) {
            composer.V();
        } else {
            composer.a0(-1931603123);
            // The pivot state is cached in the composition: a new one starting from o1.c_2(0L) is
            // made only when the stored slot is Composer.Empty. Later passes therefore keep the
            // same MutableState and its value.
            Object pivotState = composer.P();
            Object getEmpty = androidx.compose.runtime.Composer.Empty;
            if (pivotState == getEmpty) {
                pivotState = ComposeHelpers.mutableStateOf(new o1.c_2(0L));
                composer.l0(pivotState);
            }
            MutableState pivot = (MutableState) pivotState;
            composer.p(false);
            composer.a0(-1931600257);
            Object modifiers = composer.P();
            if (modifiers == getEmpty) {
                // Built once, like the pivot, and holding that same pivot instance, so the
                // placement modifier and the TaskOffsetLambda given to the content share one
                // state.
                modifiers = new PlayheadLambda(pivot, 1);
                composer.l0(modifiers);
            }
            Function1 placement = (Function1) modifiers;
            composer.p(false);
            Modifier pivoted = w_2.n(modifier, placement);
            MeasurePolicy bindPivot = BoxLayout.measurePolicy(j1.c_2.y, false);
            int compoundKey = Long.hashCode(composer.T);
            CompositionLocalMap wrappedModifiers = composer.l();
            Modifier modifier2 = j1.a_2.c(pivoted, composer);
            androidx.compose.ui.node.k_2.c.getClass();
            e0_2 positionedNode = androidx.compose.ui.node.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(positionedNode);
            } else {
                composer.o0();
            }
            // The measure policy, composition locals, compound key and modifier are applied to the
            // node in this order before the content is emitted.
            ComposeHelpers.update(bindPivot, androidx.compose.ui.node.j.e, composer);
            ComposeHelpers.update(wrappedModifiers, androidx.compose.ui.node.j.d, composer);
            androidx.compose.ui.node.i_2 setNode = androidx.compose.ui.node.j.f;
            // compoundKey comes from the composer's T field and is written only when S is set or
            // the stored value differs from it.
            if (composer.S || !k_2.c(composer.P(), compoundKey)) {
                HashUtil.updateId(compoundKey, composer, compoundKey, setNode);
            }
            ComposeHelpers.update(modifier2, androidx.compose.ui.node.j.c, composer);

            composer.a0(872013070);
            int stateBits = changed & 14;
            // stateBits == 4 means the state slot was flagged by its check. That flag or the key
            // check forces a new TaskContent, while an unchanged state and key pair reuses the
            // stored one.
            boolean changedState = stateBits == 4 | composer.f(key);
            Object obj4 = composer.P();
            if (changedState || obj4 == getEmpty) {
                obj4 = new TaskContent(state, key, new TaskOffsetLambda(pivot, 20));
                composer.l0(obj4);
            }
            TaskContent content = (TaskContent) obj4;
            composer.p(false);
            // (changed >> 9) & 1008 moves the fadeOut slot (bits 13–15) and the lazyValue slot
            // (bits 16–18) down to bits 4–9 as the lambda's own mask. For example, fadeOut flagged
            // as 16384 becomes 32.
            lazyValue.invoke(content, fadeOut, composer, (changed >> 9) & 1008);
            composer.p(true);

            HashSet propertyKeys = state.pinned;
            Boolean actions = fadeIn;
            composer.a0(-1931586729);
            // The effect body is rebuilt when the fadeIn slot equals 2048, the state slot equals
            // 4, or the key check is true. launchEffect then receives state.pinned, fadeIn and
            // that body.
            boolean changedEffect = (changed & 7168) == 2048 | stateBits == 4 | composer.h(key);
            Object key2 = composer.P();
            if (changedEffect || key2 == getEmpty) {
                key2 = new TaskEffect(fadeIn, state, key, null);
                composer.l0(key2);
            }
            Function2 entries = (Function2) key2;

            composer.p(false);
            ComposeHelpers.launchEffect(propertyKeys, actions, entries, composer);
        }

        // Runs after both the skipped and the full path. When t() yields a scope, it gets a
        // TaskUpdate holding every argument and the caller's original bitmask, not changed.
        RecomposeScopeImpl updates = composer.t();
        if (updates != null) {
            updates.d = new TaskUpdate(state, key, modifier, fadeIn, fadeOut, lazyValue, bitmask);
        }
    }

    /**
     * Returns the a_2 kept under pooling_container_listener_holder_tag on this view, creating and
     * storing one on first use. Each view gets its own instance.
     */
    public static final a_2 getPoolingContainerListener(View $this$poolingContainerListener) {
        int tagKey = R.id.pooling_container_listener_holder_tag;
        a_2 existingListener = (a_2) $this$poolingContainerListener.getTag(tagKey);
        if (existingListener == null) {
            a_2 newInstance = new a_2();
            $this$poolingContainerListener.setTag(tagKey, newInstance);
            existingListener = newInstance;
        }
        return existingListener;
    }
}
