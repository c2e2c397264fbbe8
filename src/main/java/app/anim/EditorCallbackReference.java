/*
 * Holds nine unrelated function-reference bodies in one Function1 class. caseIndex, set at
 * construction, picks the body invoke runs, and each body casts this.z and the argument to the
 * types it needs. The bodies cover fade-length updates from a fraction, a Throwable handler, a
 * Room InvalidationTracker callback, hardware key input for a text field, back-callback
 * registration, an offset-based request, a context-menu builder and a press-interaction toggle. A
 * caseIndex that does not match the type of this.z fails with ClassCastException.
 */
package app.anim;

import ak.y_2;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.selection.b0_2;
import androidx.compose.foundation.text.selection.r1_2;
import androidx.compose.foundation.text.selection.w0_2;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.s0_2;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import cl.d0_2;
import cl.h1_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import app.compose.handlers.e1_2;
import app.compose.handlers.g0_2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.room.InvalidationTracker;

public final class EditorCallbackReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Must agree with the type of this.z, because each body casts it without checking.
     */
    public final int caseIndex;

    public EditorCallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 scales maxFadeUs by the incoming fraction and passes the result to
                // StateReducer 0; case 1 does the same with StateReducer 1. With maxFadeUs
                // 2,000,000 and 0.25 the result is 500,000, and the long cast truncates any
                // fraction toward zero.
                float floatValue = ((Number) obj).floatValue();
                FadeController fadeController = (FadeController) this.z;
                long maxFadeUs = ((FadeState) ((MutableStateFlow) fadeController.store.state).getValue()).maxFadeUs;
                fadeController.update(new StateReducer(0, (long) (((float) maxFadeUs) * floatValue)));
                // pushState is called only after update, so each incoming value leads to one
                // update followed by one push.
                fadeController.pushState();
                return y_2.a;
            case 1:
                float floatValue2 = ((Number) obj).floatValue();
                FadeController fadeController2 = (FadeController) this.z;
                long maxFadeUs2 = ((FadeState) ((MutableStateFlow) fadeController2.store.state).getValue()).maxFadeUs;
                fadeController2.update(new StateReducer(1, (long) (((float) maxFadeUs2) * floatValue2)));
                fadeController2.pushState();
                return y_2.a;
            case 2:
                ((h1_2) this.z).l((Throwable) obj);
                return y_2.a;
            case 3:
                Set set = (Set) obj;
                // The Set argument is checked but not otherwise used; the values walked below come
                // from tracker.c.
                qk.k_2.g(set, "p0");
                InvalidationTracker tracker = (InvalidationTracker) this.z;
                ReentrantLock lock = tracker.d;
                // The lock is held only while tracker.c's values are read and is released in
                // finally even if that read throws; the walk below runs without it.
                lock.lock();
                List list;
                try {
                    list = bk.n_2.a0((Iterable) tracker.c.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = ((Iterable) list).iterator();
                if (iterator.hasNext()) {
                    ((h7.l_2) iterator.next()).getClass();
                    throw null;
                }
                return y_2.a;
            case 4:
                KeyEvent keyEvent = ((y1.b_2) obj).a;
                e1_2 keyInput = (e1_2) this.z;
                r1_2 selectionState = keyInput.f;
                boolean editable = keyInput.d;
                androidx.compose.ui.text.input.a_2 commitCommand;
                // Only key-down events (action 0) whose character is not an ISO control character
                // can become typed text; every other event goes on to command handling.
                if (keyEvent.getAction() != 0 || Character.isISOControl(keyEvent.getUnicodeChar())) {
                    commitCommand = null;
                } else {
                    g0_2 deadKeyCombiner = keyInput.i;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: remember the accent and combine it with the next character
                        deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadChar = deadKeyCombiner.a;
                        if (deadChar != null) {
                            deadKeyCombiner.a = null;
                            // getDeadChar returns 0 when the pending accent cannot combine with
                            // this character. The plain character is then typed and the accent is
                            // dropped, since the pending value has already been cleared.
                            int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                            codePoint = combined != 0 ? combined : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    // A dead key on its own produces no text and so no commit; appendCodePoint
                    // also builds surrogate pairs for characters outside the Basic Multilingual
                    // Plane.
                    commitCommand = codePoint != null ? new androidx.compose.ui.text.input.a_2(new StringBuilder().appendCodePoint(codePoint).toString(), 1) : null;
                }
                if (commitCommand == null) {
                    if (y1.c_2.b(keyEvent) == 2) {
                        KeyCommand command = keyInput.j.b(keyEvent);
                        // A missing command, or one with command.y set while the field is not
                        // editable, leaves the event unconsumed.
                        if (command == null || (command.y && !editable)) {
                            return Boolean.FALSE;
                        }
                        // This flag is passed to the command body, and whatever it holds
                        // afterwards is returned.
                        kotlin.jvm.internal.Ref.BooleanRef consumed = new kotlin.jvm.internal.Ref.BooleanRef();
                        consumed.element = true;
                        TextFieldValue oldValue = keyInput.c;
                        w0_2 editProcessor = new w0_2(oldValue, keyInput.g, keyInput.a.d(), selectionState);
                        new b0_2(command, keyInput, consumed, 19).invoke(editProcessor);
                        // keyInput.k is called only when the selection or the text differs from
                        // the old value, so a command that changes neither triggers no callback.
                        if (!s0_2.b(editProcessor.f, oldValue.b) || !qk.k_2.c(editProcessor.g, oldValue.a)) {
                            keyInput.k.invoke(TextFieldValue.a(oldValue, editProcessor.g, editProcessor.f, 4));
                        }
                        k0.r1_2 textFieldState = keyInput.h;
                        if (textFieldState != null) {
                            textFieldState.e = true;
                        }
                        return Boolean.valueOf(consumed.element);
                    }
                    return Boolean.FALSE;
                }
                // Typed text on a field that is not editable is rejected without committing
                // anything.
                if (!editable) {
                    return Boolean.FALSE;
                }
                keyInput.a(bk.o_2.h(commitCommand));
                selectionState.a = null;
                return Boolean.TRUE;
            case 5:
                OnBackPressedCallback backEvent = (OnBackPressedCallback) obj;
                qk.k_2.g(backEvent, "p0");
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.z;
                dispatcher.getClass();
                // Case 5 adds the given back callback to the dispatcher taken from this.z.
                dispatcher.addCallback(backEvent);
                return y_2.a;
            case 6:
                long offset = ((o1.c_2) obj).a;
                q0.e_2 requesterNode = (q0.e_2) this.z;
                requesterNode.getClass();
                r0.e_2 responder = (r0.e_2) androidx.compose.ui.node.g_2.i(requesterNode, r0.f_2.a);
                // Case 6 starts its work only when the lookup finds an r0.e_2; otherwise the
                // offset is dropped.
                if (responder != null) {
                    q0.d_2 request = new q0.d_2(requesterNode, offset);
                    d0_2.A(requesterNode.T(), null, null, new ai.k_2(requesterNode, responder, request, null, 26), 3);
                }
                return y_2.a;
            case 7:
                ((TextContextMenuBuilderScope) this.z).b.a((kotlin.jvm.functions.Function1) obj);
                return y_2.a;
            default:
                // The default case expects a Boolean. True calls node.n0. False walks the tracked
                // presses (only when node.O is not null), then clears the interaction set and
                // calls node.o0.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                v.g_2 node = (v.g_2) this.z;
                q.x_2 interactions = node.b0;
                if (!booleanValue) {
                    if (node.O != null) {
                        Object[] elements = interactions.c;
                        long[] metadata = interactions.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            // Walk the occupied slots of the set, eight metadata bytes per group
                            while (true) {
                                long word = metadata[group];
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Every group before the last scans 8 slots and the last scans
                                    // 7. With lastIndex 1, group 0 gives 8 - 0 = 8 and group 1
                                    // gives 8 - 1 = 7, and that shorter count ends the walk.
                                    int slots = 8 - ((~(group - lastIndex)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A slot byte below 128 marks an occupied slot, and each
                                        // Press found there is passed to its own v.e_2 block
                                        // started through d0_2.A.
                                        if ((255 & word) < 128) {
                                            PressInteraction.Press interaction = (PressInteraction.Press) elements[(group << 3) + slot];
                                            d0_2.A(node.T(), null, null, new v.e_2(node, interaction, null, 0), 3);
                                        }
                                        // Shifting by eight moves the next slot's byte into the
                                        // low position for the test above.
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // The set is cleared even when node.O is null and no presses were walked.
                    interactions.a();
                    node.o0();
                } else {
                    node.n0();
                }
                return y_2.a;
        }
    }
}
