/*
 * Layout-phase callbacks selected by kind, each reading its two inputs from the generic state and
 * owner fields. Kind 0 records a node's size and its offset shifted up by threshold into two
 * MutableStates; kind 1 scrolls a text field vertically to keep the cursor rect visible; kind 2
 * places a child shifted by a clamped scroll offset on one axis. Any other kind prunes a recompose
 * scope's tracked reads whose stored token differs from threshold, unregistering them from the
 * composition's observer set.
 */
package app.editor.screen;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.w0_2;
import androidx.compose.ui.layout.x0_2;

import app.compose.handlers.k1_2;
import app.compose.handlers.m1_2;
import app.compose.handlers.s1_2;

import app.editor.tasks.g1_2;

import app.core.x7_2;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.MutableState;

public final class LayoutCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Holds a MutableState, s1_2, g1_2 or RecomposeScopeImpl depending on kind; owner holds the
     * matching partner object.
     */
    public final Object state;
    /**
     * Means an upward shift in pixels for kind 0, the extra visible margin for kind 1, the maximum
     * scroll offset for kind 2 and the current token otherwise.
     */
    public final int threshold;
    public final Object owner;

    public LayoutCallback(Object obj, int threshold, int i, Object obj2) {
        this.kind = i;
        this.state = obj;
        this.threshold = threshold;
        this.owner = obj2;
    }

    /**
     * Shortcut for the text-field scroll case that always sets kind 1.
     */
    public LayoutCallback(s1_2 scrollParams, x0_2 layout, int threshold) {
        this.kind = 1;
        this.state = scrollParams;
        this.owner = layout;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MutableState sizeState = (MutableState) this.state;
                MutableState offsetState = (MutableState) this.owner;
                androidx.compose.ui.layout.v_2 coordinates = (androidx.compose.ui.layout.v_2) obj;
                qk.k_2.g(coordinates, "it");
                // The integer width and height from coordinates.j() are turned into floats and
                // packed as raw float bits, width in the high 32 bits and height in the low 32,
                // which is the form the o1.f_2 wrapper is given.
                float width = (int) (coordinates.j() >> 32);
                float height = (int) (coordinates.j() & 4294967295L);
                long widthBits = Float.floatToRawIntBits(width);
                long packedSize = (widthBits << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                sizeState.setValue(new o1.f_2(packedSize));
                long position = coordinates.y(0L);
                float x = Float.intBitsToFloat((int) (position >> 32));
                // Only y is reduced by threshold; for example a position of (10, 200) with
                // threshold 48 is stored as (10, 152).
                float y = Float.intBitsToFloat((int) (position & 4294967295L)) - this.threshold;
                long packedOffset = (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
                offsetState.setValue(new o1.c_2(packedOffset));
                break;
            }
            case 1: {
                s1_2 scrollParams = (s1_2) this.state;
                x0_2 layout = (x0_2) this.owner;
                w0_2 result = (w0_2) obj;
                int offset = scrollParams.c;
                k1_2 animator = scrollParams.b;
                androidx.compose.ui.text.input.e0_2 transform = scrollParams.d;
                m1_2 textLayoutInfo = (m1_2) scrollParams.e.invoke();
                // The cursor rectangle is derived from the current offset, transform and text
                // layout, or null layout if the provider returns none, before the animator decides
                // how far to scroll.
                o1.d_2 cursorRect = k0.m0_2.i(result, offset, transform, textLayoutInfo != null ? textLayoutInfo.a : null, false, layout.y);
                Orientation orientation = Orientation.Vertical;
                int threshold = this.threshold;
                int containerSize = layout.z;
                animator.a(orientation, cursorRect, threshold, containerSize);
                // The child is placed at the negated, rounded scroll value, so a scroll of 37.6
                // moves it up by 38 pixels.
                w0_2.h(result, layout, 0, Math.round(-animator.a.g()));
                break;
            }
            case 2: {
                g1_2 scroll = (g1_2) this.state;
                x0_2 layout2 = (x0_2) this.owner;
                w0_2 result2 = (w0_2) obj;
                int offset = scroll.M.a.g();
                // The offset is clamped to 0 through threshold; for example 150 with threshold 100
                // becomes 100, giving a shift of -100.
                if (offset < 0) {
                    offset = 0;
                }
                int maxOffset = this.threshold;
                if (offset > maxOffset) {
                    offset = maxOffset;
                }
                int shift = -offset;
                boolean reverse = scroll.N;
                // When scroll.N is true the shift goes to y and x stays 0; otherwise the shift
                // goes to x.
                int x = reverse ? 0 : shift;
                int y = !reverse ? 0 : shift;
                // The y flag on the result is set only for this one placement call and cleared
                // right after it.
                result2.y = true;
                w0_2.i(result2, layout2, x, y);
                result2.y = false;
                break;
            }
            default: {
                RecomposeScopeImpl currentScope = (RecomposeScopeImpl) this.state;
                q.z_2 subcomposedScopes = (q.z_2) this.owner;
                x0.s_2 composition = (x0.s_2) obj;
                int token = this.threshold;
                // Pruning runs only when the scope still carries this token, still owns this exact
                // map and the composition is an x0.w_2; otherwise nothing changes.
                if (currentScope.e == token && qk.k_2.c(subcomposedScopes, currentScope.f) && (composition instanceof x0.w_2)) {
                    // Walk the occupied slots of the map and drop entries recorded under another token.
                    long[] metadata = subcomposedScopes.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The word test skips a group of eight control bytes in one step when
                            // none of them marks a used slot.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastGroup and 7 for
                                // lastGroup itself, where group minus lastGroup is 0 and the
                                // shifted sign bit gives 1.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low control byte below 128 marks a used slot; word shifts
                                    // right by 8 after each slot so the next byte moves into
                                    // place.
                                    if ((255 & word) < 128) {
                                        int index = (group << 3) + slot;
                                        Object key = subcomposedScopes.b[index];
                                        boolean stale = subcomposedScopes.c[index] != token;
                                        if (stale) {
                                            x0.w_2 compositionImpl = (x0.w_2) composition;
                                            q.h0_2 observerSet = compositionImpl.E;
                                            x7_2.h(observerSet, key, currentScope);
                                            if (key instanceof androidx.compose.runtime.DerivedState) {
                                                androidx.compose.runtime.DerivedState derivedState = (androidx.compose.runtime.DerivedState) key;
                                                // A derived state is also passed to x7_2.i with the
                                                // composition's H set when the observer set no
                                                // longer contains it after removal, and it is
                                                // dropped from the scope's own set if one exists.
                                                if (!observerSet.c(derivedState)) {
                                                    x7_2.i(compositionImpl.H, derivedState);
                                                }
                                                q.h0_2 observerSet2 = currentScope.g;
                                                if (observerSet2 != null) {
                                                    observerSet2.k(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // The slot is cleared only after its observers are
                                            // updated, since those calls still read key from the
                                            // map.
                                            subcomposedScopes.g(index);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // A group with fewer than eight slots is the last one, so the scan
                                // stops there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                break;
            }
        }
        return ak.y_2.a;
    }
}
