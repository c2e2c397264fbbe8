/*
 * Packs nine callbacks into one Function1. The constructor stores up to four captured objects plus
 * an integer tag, and invoke casts those slots back and runs the branch the tag selects. The
 * branches fill a font grid, total the main-axis sizes of laid-out items, install a new observer
 * on a text field state, hand a Uri to an error-dialog action, start a text input session, record
 * a recent item in preferences, clamp an animation value, advance a set of animations for one
 * frame, and apply one scroll step. The object keeps no mutable state of its own. Anything that
 * carries over between calls lives in the Ref, MutableState or preferences objects passed in.
 */
package app.editor.callbacks;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.n7_2;
import androidx.compose.material3.v4_2;
import androidx.compose.ui.layout.i1_2;
import androidx.compose.ui.layout.k1_2;
import androidx.compose.ui.text.input.d0_2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.android.gms.measurement.internal.c2_2;
import com.lanvavia.editor.text.FontCategory;
import com.lanvavia.editor.text.LanvaviaFont;

import app.files.ErrorDialogState;

import f0.l0_2;
import f0.u0_2;
import f0.v0_2;
import f0.z_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.compose.handlers.c0_2;
import app.compose.handlers.q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import editor.state.PlaybackComponent;

import app.datastore.PreferencesKt2;

import recents.RecentItemsStore;

import t.e0_2;

import app.scroll.b1_2;
import app.scroll.e2_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

/**
 * Any tag other than 0 to 7 falls through to the scroll-step branch. The tag must match the slot
 * contents, or the casts in invoke throw ClassCastException.
 */
public final class MultiLambda implements Function1 {
    public final int type;
    /**
     * The meaning of each slot depends on type; the casts at the top of each branch state what it
     * must hold.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This general constructor stores the slots in parameter order. The type-1 and type-6
     * constructors below fix the tag and put some arguments into different slots.
     */
    public MultiLambda(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                {
                    // Branch 0 expects a nullable category, the fonts to show, the selected font
                    // and the selection callback; the argument is the grid scope that receives the
                    // items.
                    FontCategory category = (FontCategory) first;
                    List filteredFonts = (List) second;
                    LanvaviaFont selectedFont = (LanvaviaFont) third;
                    Function1 onFontSelected = (Function1) fourth;
                    g0.e_2 gridScope = (g0.e_2) o;
                    // With no category the header is skipped and only the font items are added.
                    // With a category and an empty list, only the header plus zero font items are
                    // added.
                    if (category != null) {
                        // full-width header item for the category
                        v4_2 header = new v4_2(category, 3);
                        androidx.compose.runtime.internal.ComposableLambda headerContent = new androidx.compose.runtime.internal.ComposableLambda(header, true, 776945708);
                        ah.c_2 span = new ah.c_2(27);
                        d0.f_2 itemContent = new d0.f_2(headerContent, 1);
                        androidx.compose.runtime.internal.ComposableLambda item = new androidx.compose.runtime.internal.ComposableLambda(itemContent, true, 1062451479);
                        gridScope.c.a(1, new g0.d_2(null, span, null, item));
                    }
                    int count = filteredFonts.size();
                    FontItemsLambda fontItems = new FontItemsLambda(filteredFonts, selectedFont, onFontSelected, 0);
                    // Adds one grid item per font. The per-index content gets the list, the
                    // current selection and the callback.
                    g0.e_2.n(gridScope, count, null, new androidx.compose.runtime.internal.ComposableLambda(fontItems, true, 1410562656), 14);
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    // Branch 1 uses the slot order of the type-1 constructor: counter in first,
                    // sizes in second, list in third, grid layout in fourth.
                    List sizes = (List) second;
                    Ref.IntRef counter = (Ref.IntRef) first;
                    List list = (List) third;
                    e0.o_2 gridLayout = (e0.o_2) fourth;
                    u0_2 layoutState = (u0_2) o;
                    i1_2 placeables = layoutState.e;
                    // A missing placeable holder counts as zero items, so the sum stays 0 and 0 is
                    // still recorded.
                    int count = placeables != null ? placeables.b() : 0;
                    int sum = 0;
                    // add up the item sizes along the main axis
                    for (int index = 0; index < count; index++) {
                        Orientation orientation = gridLayout.q;
                        // This stays 0 when the holder has gone, so such an index adds nothing to
                        // the sum.
                        long packedSize = 0L;
                        long mainAxisSize;
                        if (orientation == Orientation.Vertical) {
                            i1_2 current = layoutState.e;
                            if (current != null) {
                                packedSize = current.c(index);
                            }
                            // Each packed size keeps one dimension in the high 32 bits and the
                            // other in the low 32 bits. Vertical takes the low half and horizontal
                            // the high half. Example: packed 0x00000064000000C8 gives 200 when
                            // vertical and 100 when horizontal.
                            mainAxisSize = 0xffffffffL & packedSize;
                        } else {
                            i1_2 current = layoutState.e;
                            if (current != null) {
                                packedSize = current.c(index);
                            }
                            mainAxisSize = packedSize >> 32;
                        }
                        sum += (int) mainAxisSize;
                    }
                    // A null sizes list only skips recording the total; the counter still
                    // advances.
                    if (sizes != null) {
                        sizes.add(Integer.valueOf(sum));
                    }
                    // The counter steps by one per call until it equals the list's size, then
                    // stays there.
                    if (counter.element != list.size()) {
                        counter.element++;
                    }
                    return Unit.INSTANCE;
                }

            case 2:
                {
                    // Branch 2 builds a new observer holding the text layout, coordinates and
                    // field value, sets its y flag, and assigns it to textFieldState.c, replacing
                    // the previous one. The returned w_2 wraps the same state.
                    l0_2 textFieldState = (l0_2) first;
                    z_2 textLayout = (z_2) second;
                    k1_2 coordinates = (k1_2) third;
                    v0_2 fieldValue = (v0_2) fourth;
                    aa.f_2 observer = new aa.f_2();
                    observer.z = textLayout;
                    observer.A = coordinates;
                    observer.B = fieldValue;
                    observer.y = true;
                    textFieldState.c = observer;
                    return new androidx.compose.material3.internal.w_2(textFieldState, 7);
                }

            case 3:
                {
                    ErrorDialogState errorDialogState = (ErrorDialogState) first;
                    CoroutineScope coroutineScope = (CoroutineScope) second;
                    Context context = (Context) third;
                    PlaybackComponent playbackComponent = (PlaybackComponent) fourth;
                    Uri uri = (Uri) o;
                    // A null Uri returns without launching anything. Otherwise the work, built
                    // from the context, the Uri and the playback component, runs through
                    // errorDialogState.launchAction on the given scope.
                    if (uri != null) {
                        errorDialogState.launchAction(coroutineScope, new n7_2(context, uri, playbackComponent, null, 2));
                    }
                    return Unit.INSTANCE;
                }

            case 4:
                {
                    final q0_2 textFieldSelectionState = (q0_2) first;
                    final androidx.compose.ui.text.input.y_2 textInputSession = (androidx.compose.ui.text.input.y_2) second;
                    final androidx.compose.ui.text.input.x_2 textFieldValue = (androidx.compose.ui.text.input.x_2) third;
                    final androidx.compose.ui.text.input.l_2 imeOptions = (androidx.compose.ui.text.input.l_2) fourth;
                    // Nothing starts unless b() reports true, but a new c0_2 is returned either
                    // way.
                    if (textFieldSelectionState.b()) {
                        c2_2 hapticFeedBack = textFieldSelectionState.d;
                        k0.w_2 textToolbar = textFieldSelectionState.v;
                        k0.w_2 state = textFieldSelectionState.w;
                        // The ref is handed to the value-change callback while still empty and is
                        // filled only after the session exists. The callback therefore reads the
                        // session through the ref when it runs, instead of holding null.
                        Ref.ObjectRef currentTextFieldValueState = new Ref.ObjectRef();
                        androidx.compose.foundation.text.selection.b0_2 onValueChange = new androidx.compose.foundation.text.selection.b0_2(
                                hapticFeedBack, textToolbar, currentTextFieldValueState, 18);
                        androidx.compose.ui.text.input.s_2 inputSessionManager = textInputSession.a;
                        // Input starts with the current value and IME options before the session
                        // wrapper is built. The wrapper then goes into textInputSession.b, the ref
                        // and the selection state's e field, so all three point at the same
                        // session.
                        inputSessionManager.e(
                                textFieldValue, imeOptions,
                                onValueChange, state);
                        d0_2 session = new d0_2(
                                textInputSession, inputSessionManager);
                        textInputSession.b.set(session);
                        currentTextFieldValueState.element = session;
                        textFieldSelectionState.e = session;
                    }
                    return new c0_2();
                }

            case 5:
                {
                    // Branch 5 records item in the recent-items preferences. The store finds where
                    // the item already sits, third names the key it should sit under, and fourth
                    // is that key.
                    RecentItemsStore store = (RecentItemsStore) first;
                    String item = (String) second;
                    String keyName = (String) third;
                    Preferences.Key targetKey = (Preferences.Key) fourth;
                    MutablePreferences mutablePreferences = (MutablePreferences) o;
                    Long defaultCount = 0L;
                    // Re-adding the last added item or an already stored item is not counted again;
                    // it is only moved when it is stored under a different key. If findKey returns
                    // null, nothing changes.
                    Preferences.Key existingKey = store.findKey(mutablePreferences, item);
                    if (((String) PreferencesKt2.getOrDefault(
                            mutablePreferences, RecentItemsStore.lastAddedKey, "")).equals(item)
                            || existingKey != null) {
                        if (existingKey != null && !existingKey.getName().equals(keyName)) {
                            // move the item from its current key to the target key
                            synchronized (store) {
                                store.removeValue(mutablePreferences, item);
                                // A fresh set is built from the stored one and written back, so
                                // the stored set object itself is not modified. A missing key
                                // starts from an empty set. The same pattern is used when adding a
                                // new item below.
                                HashSet hashSet = new HashSet<>(
                                        (Collection) PreferencesKt2.getOrDefault(
                                                mutablePreferences, targetKey,
                                                new HashSet<>()));
                                hashSet.add(item);
                                mutablePreferences.set(targetKey, hashSet);
                            }
                        }
                    } else {
                        Preferences.Key countKey = RecentItemsStore.countKey;
                        long longValue = (Long) PreferencesKt2.getOrDefault(mutablePreferences,
                                countKey, defaultCount);
                        // Eviction runs only when the stored count is exactly 29, so adding a new
                        // item keeps the count at 29. Example: with count 29, one value is removed
                        // and the count is set to 28, then the new item brings it back to 29.
                        if (longValue + 1L == 30L) {
                            // cache is full
                            synchronized (store) {
                                // remove the smallest stored value to make room
                                long currentCount = (Long) PreferencesKt2.getOrDefault(
                                        mutablePreferences, countKey, defaultCount);
                                String oldestKeyName = "";
                                Set oldestSet = new HashSet<>();
                                String oldest = null;
                                // Scans every Set-valued entry in the preferences and keeps the
                                // value that sorts first by String.compareTo; on a tie the first
                                // one seen wins. Example: {"b","d"} under one key and {"a"} under
                                // another selects "a" and its key's name.
                                for (Map.Entry entry : mutablePreferences.asMap().entrySet()) {
                                    if (entry.getValue() instanceof Set) {
                                        Set values = (Set) entry.getValue();
                                        for (String candidate : (Set<String>) values) {
                                            if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                                continue;
                                            }
                                            oldestKeyName = ((Preferences.Key) entry.getKey()).getName();
                                            oldest = candidate;
                                            oldestSet = values;
                                        }
                                    }
                                }
                                // The chosen value is removed from a copy of its set, and the copy
                                // is written back under a string-set key rebuilt from the entry's
                                // name.
                                HashSet remaining = new HashSet<>(oldestSet);
                                remaining.remove(oldest);
                                mutablePreferences.set(
                                        PreferencesKeys.stringSetKey(oldestKeyName),
                                        remaining);
                                longValue = currentCount - 1L;
                                mutablePreferences.set(RecentItemsStore.countKey, longValue);
                            }
                        }
                        HashSet hashSet = new HashSet<>(
                                (Collection) PreferencesKt2.getOrDefault(mutablePreferences, targetKey, new HashSet<>()));
                        hashSet.add(item);
                        mutablePreferences.set(targetKey, hashSet);
                        // longValue is the count before this addition, or 28 after an eviction, so
                        // the stored count rises by exactly one per new item. The item also
                        // becomes the last-added value checked at the start of the next call.
                        mutablePreferences.set(RecentItemsStore.countKey, longValue + 1L);
                        mutablePreferences.set(RecentItemsStore.lastAddedKey, item);
                    }
                    return null;
                }

            case 6:
                {
                    // Branch 6 uses the slot order of the type-6 constructor: animatable in first,
                    // end state in second, flag in third, block in fourth.
                    t.c_2 animatable = (t.c_2) first;
                    t.j endState = (t.j) second;
                    Function1 block = (Function1) fourth;
                    Ref.BooleanRef clampingNeeded = (Ref.BooleanRef) third;
                    t.h_2 animationScope = (t.h_2) o;
                    t.d_2.r(animationScope, animatable.c);
                    MutableState valueState = animationScope.e;
                    // c_2.a yields a value from the scope's current value. When it differs, it is
                    // written to both the animatable's and the end state's z holders, block runs,
                    // animationScope.a() is called, and the shared flag is set for whoever holds
                    // the BooleanRef.
                    Object clamped = t.c_2.a(animatable, valueState.getValue());
                    if (!Intrinsics.areEqual(clamped, valueState.getValue())) {
                        animatable.c.z.setValue(clamped);
                        endState.z.setValue(clamped);
                        if (block != null) {
                            block.invoke(animatable);
                        }
                        animationScope.a();
                        clampingNeeded.element = true;
                    } else if (block != null) {
                        block.invoke(animatable);
                    }
                    return Unit.INSTANCE;
                }

            case 7:
                {
                    // Branch 7 runs with the frame time in o. first holds an optional State whose
                    // long value, when present, replaces the frame time as the current time.
                    State state = (androidx.compose.runtime.MutableState) first;
                    e0_2 newState = (e0_2) second;
                    Ref.FloatRef durationScale = (Ref.FloatRef) third;
                    CoroutineScope scope = (CoroutineScope) fourth;
                    long frameTime = (Long) o;
                    State override = (State) state.getValue();
                    long currentTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                    long startTime = newState.c;
                    z0.b_2 animations = newState.a;
                    // restart every animation when not started yet or the duration scale changed
                    if (startTime == Long.MIN_VALUE || durationScale.element != t.d_2.m(scope.getCoroutineContext())) {
                        // A restart takes the frame time, not the override, as the new start. It
                        // also sets D on every animation so each one resets its own offset on its
                        // next step.
                        newState.c = frameTime;
                        Object[] items = animations.y;
                        int count = animations.A;
                        for (int index = 0; index < count; index++) {
                            ((t.c0_2) items[index]).D = true;
                        }
                        durationScale.element = t.d_2.m(scope.getCoroutineContext());
                    }
                    float scale = durationScale.element;
                    // With a scale of 0, every animation jumps straight to B.A and gets D set
                    // again. C and newState.d are not changed here.
                    if (scale == 0.0F) {
                        Object[] items = animations.y;
                        int count = animations.A;
                        for (int index = 0; index < count; index++) {
                            t.c0_2 animation = (t.c0_2) items[index];
                            Object target = animation.B.A;
                            animation.A.setValue(target);
                            animation.D = true;
                        }
                    } else {
                        // Play time is the time since the start divided by the scale, then
                        // truncated. Example: start 1000, current 1600 and scale 2.0 give 300.
                        long playTime = (long) ((currentTime - newState.c) / scale);
                        Object[] items = animations.y;
                        int count = animations.A;
                        boolean allFinished = true;
                        for (int index = 0; index < count; index++) {
                            t.c0_2 animation = (t.c0_2) items[index];
                            if (!animation.C) {
                                animation.F.b.setValue(Boolean.FALSE);
                                // An animation with D set takes the current play time as its
                                // offset, so its elapsed time starts at 0. Example: with playTime
                                // 300, E becomes 300 and elapsed is 0; at 350 on a later frame,
                                // elapsed is 50.
                                if (animation.D) {
                                    animation.D = false;
                                    animation.E = playTime;
                                }
                                long elapsed = playTime - animation.E;
                                Object value = animation.B.g(elapsed);
                                animation.A.setValue(value);
                                // Once C is true, the animation is skipped on later frames and
                                // keeps its last value.
                                animation.C = animation.B.f(elapsed);
                            }
                            if (!animation.C) {
                                allFinished = false;
                            }
                        }
                        // newState.d is true while at least one animation still has C false.
                        newState.d.setValue(!allFinished);
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    // The default branch keeps in lastValue the value already applied, so delta is
                    // only the part not yet passed to scrollScope.e. Example: an animated value of
                    // 50 and lastValue 30 give delta 20.
                    Ref.FloatRef lastValue = (Ref.FloatRef) first;
                    androidx.profileinstaller.b_2 scrollScope = (androidx.profileinstaller.b_2) second;
                    e2_2 scrollTarget = (e2_2) third;
                    d.b_2 onStep = (d.b_2) fourth;
                    t.h_2 animationScope = (t.h_2) o;
                    float delta = ((Number) animationScope.e.getValue()).floatValue() - lastValue.element;
                    // When b1_2.a accepts delta itself, no scroll is attempted and lastValue is
                    // not advanced, but onStep still runs.
                    if (!b1_2.a(delta)) {
                        // stop when the scroll did not consume the whole delta
                        if (!b1_2.a(delta - scrollScope.e(scrollTarget, delta))) {
                            // This exit skips onStep and leaves lastValue at its old value.
                            animationScope.a();
                            return Unit.INSTANCE;
                        }
                        // Advancing lastValue by the full delta keeps the next call's delta
                        // relative to what has already been applied.
                        lastValue.element += delta;
                    }
                    // onStep sees the total applied so far; a true result also calls
                    // animationScope.a().
                    if ((Boolean) onStep.invoke(lastValue.element)) {
                        animationScope.a();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes type 1. counter goes into first and sizes into second to match branch 1's casts; i is
     * not stored.
     */
    public MultiLambda(ArrayList sizes, Ref.IntRef counter, List list, int i, e0.o_2 gridLayout) {
        this.type = 1;
        this.second = sizes;
        this.first = counter;
        this.third = list;
        this.fourth = gridLayout;
    }

    /**
     * block goes into fourth and clampingNeeded into third, matching the casts in branch 6 rather
     * than the parameter order.
     */
    public MultiLambda(t.c_2 animatable, t.j endState, Function1 block, Ref.BooleanRef clampingNeeded) {
        this.type = 6;
        this.first = animatable;
        this.second = endState;
        this.fourth = block;
        this.third = clampingNeeded;
    }
}
