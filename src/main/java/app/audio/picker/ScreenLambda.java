/*
 * Holds five composable bodies that each take a scope or Modifier, a composer and change flags;
 * kind chooses the body, and four untyped fields carry its inputs. Kind 0 draws one audio track
 * row and hands the shared ExoPlayer only to the row matching the current track. Kind 1 fills a
 * dropdown menu, and kind 2 lays out a percentage input inside a pill. Kind 3 fills a bottom sheet
 * with a SocialSource picker and a scrollable list of Tutorial items; any other kind adds share
 * and delete entries to a project card. Each body remembers its callbacks so they are rebuilt only
 * when their keys change.
 */
package app.audio.picker;

import android.content.Context;

import androidx.compose.foundation.text.selection.m1_2;
import androidx.compose.material3.b7_2;
import androidx.compose.material3.j7_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.p2_2;
import androidx.compose.material3.q7_2;
import androidx.compose.material3.r7_2;
import androidx.compose.ui.node.e0_2;
import androidx.compose.ui.text.t0_2;
import androidx.media3.exoplayer.ExoPlayer;

import app.common.LauncherDelegate;
import app.core.TextRanges;
import app.core.UnitsUtil;
import app.editor.SettingsPickerHandler;
import app.editor.screen.ReplaceAction;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import app.editor.ui2.EditorComposablesKt;
import app.editor.ui2.Tutorial;
import app.editor.ui2.TutorialClickHandler;
import app.media.AudioTrack2;
import app.project.Work;
import app.projects.ProjectActions;
import app.slider.ComposeWidgets;
import app.support.PaywallComponentsKt;
import app.support.StringResources;
import app.timeline2.TextClip;

import kotlinx.coroutines.CoroutineScope;

import colorpicker.ColorPickerKt;

import com.lanvavia.app.R;
import com.lanvavia.editor.sheets.SocialSource;

import editor.state.OptionLabelLambda;
import editor.state.PlaybackComponent;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import input.ValueHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;
import runtime.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import corners.RoundedShapes;

import snapshot.HashUtil;

import kotlin.Unit;


import contentnegotiation.Alignments;
import androidx.compose.ui.Modifier;
import contentnegotiation.ModifierMaterializer;

import x2.f_2;

public final class ScreenLambda implements Function3 {
    // Selects which composable body invoke runs.
    public final int kind;
    /**
     * With the generic constructor, first and second take the first two arguments, third takes the
     * third and context the fourth, not their declaration order.
     */
    public final Object first;
    public final Object second;
    public final Object context;
    public final Object third;

    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.context = obj4;
    }

    /**
     * Kind 1: context holds the state whose value is tested for TextClip below, and third holds
     * the state passed into every menu action.
     */
    public ScreenLambda(LauncherDelegate launcherDelegate, PlaybackComponent playbackComponent, State state, State state2) {
        this.kind = 1;
        this.first = launcherDelegate;
        this.second = playbackComponent;
        this.context = state;
        this.third = state2;
    }

    public ScreenLambda(State state, Function1 function1, ValueHolder valueHolder, t0_2 textStyle) {
        this.kind = 2;
        this.context = state;
        this.first = function1;
        this.second = valueHolder;
        this.third = textStyle;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                AudioTrack2 audioTrack2 = (AudioTrack2) this.first;
                ExoPlayer exoPlayer = (ExoPlayer) this.second;
                Function2 function22 = (Function2) this.third;
                State state = (State) this.context;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                // Kind 0 computes only the Modifier's change bits; it may skip when bit 0 is clear
                // and the masked bits equal 18, meaning the modifier reported unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(modifier) ? 4 : 2;
                }
                if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The row background takes the n color of the consumed color scheme, with a
                    // rounded shape of 8.
                    Modifier background = androidx.compose.foundation.a_2.b(modifier, ((l0_2) composer.consume(m0_2.a)).n, RoundedShapes.rounded(8));
                    // Only the row whose track equals the current-track state gets the player;
                    // e.g. with tracks A and B and current B, A receives null and B receives
                    // exoPlayer.
                    ExoPlayer activePlayer = Intrinsics.areEqual(audioTrack2, (AudioTrack2) state.getValue()) ? exoPlayer : null;
                    boolean changed = composer.changedInstance(exoPlayer);
                    Object rememberedValue = composer.rememberedValue();
                    // The Function1 built from the player and the current-track state is
                    // remembered and rebuilt only when the player instance changes.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        rememberedValue = new m1_2(23, exoPlayer, state);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    AudioPickerComponents.audioPlayerItem(background, audioTrack2, activePlayer, function22, (Function1) rememberedValue, composer, 0);
                    break;
                }
            case 1:
                LauncherDelegate launcherDelegate = (LauncherDelegate) this.first;
                PlaybackComponent playbackComponent = (PlaybackComponent) this.second;
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) this.context;
                androidx.compose.runtime.MutableState state3 = (androidx.compose.runtime.MutableState) this.third;
                ColumnScope dropdownScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");
                // Kind 1 never fills its scope's change bits, so the skip check uses bit 0 and
                // whether the masked bits equal 16.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    androidx.compose.runtime.internal.ComposableLambda lazyValue = AudioPickerComponents.audioListCache;
                    // First menu entry: its action is keyed on the launcher and the playback
                    // component and also captures the third state.
                    boolean changed2 = composer2.changedInstance(launcherDelegate) | composer2.changed(playbackComponent);
                    Object rememberedValue2 = composer2.rememberedValue();
                    Object composerEmpty = androidx.compose.runtime.Composer.Empty;
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new p2_2(launcherDelegate, playbackComponent, state3, 7);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    androidx.compose.material3.r_2.b(lazyValue, (Function0) rememberedValue2, null, AudioPickerComponents.audioEmptyStateCache, false, null, null, composer2, 3078, 500);
                    // The middle entry is hidden while the context state holds a TextClip. Both
                    // branches open a replace group with different keys and share the end(false)
                    // after them, so the slot table stays balanced when the value switches between
                    // a text clip and anything else.
                    if (!(state2.getValue() instanceof TextClip)) {
                        composer2.startReplaceGroup(-589840171);
                        androidx.compose.runtime.internal.ComposableLambda lazyValue2 = AudioPickerComponents.audioTitleCache;
                        boolean changed3 = composer2.changed(state2) | composer2.changed(playbackComponent);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed3 || rememberedValue3 == composerEmpty) {
                            rememberedValue3 = new ReplaceAction(state2, playbackComponent, state3);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        androidx.compose.material3.r_2.b(lazyValue2, (Function0) rememberedValue3, null, AudioPickerComponents.audioPlayerCache, false, null, null, composer2, 3078, 500);
                    } else {
                        composer2.startReplaceGroup(-1115391080);
                    }
                    composer2.end(false);
                    // The last entry always appears; its ReplaceAction gets kind 2 with the same
                    // three inputs and is rebuilt when the playback component or the context state
                    // changes.
                    androidx.compose.runtime.internal.ComposableLambda lazyValue3 = AudioPickerComponents.audioProgressCache;
                    boolean changed4 = composer2.changed(playbackComponent) | composer2.changed(state2);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new ReplaceAction(2, playbackComponent, state3, state2);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    androidx.compose.material3.r_2.b(lazyValue3, (Function0) rememberedValue4, null, AudioPickerComponents.audioTrackCache, false, null, null, composer2, 3078, 500);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                State state4 = (State) this.context;
                Function1 callback = (Function1) this.first;
                ValueHolder valueHolder = (ValueHolder) this.second;
                t0_2 textStyle = (t0_2) this.third;
                RowScope pillBox = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(pillBox, "$this$PillBox");
                // Kind 2 runs inside a pill row and shows the string currently held by the context
                // state.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String str4 = (String) state4.getValue();
                    float width = 32;
                    boolean changed5 = composer3.changed(state4);
                    Object rememberedValue5 = composer3.rememberedValue();
                    Object composerEmpty = androidx.compose.runtime.Composer.Empty;
                    // The value-change handler depends only on the text state; the commit action
                    // built next also captures the callback and the ValueHolder and is rebuilt
                    // when any of the three changes.
                    if (changed5 || rememberedValue5 == composerEmpty) {
                        rememberedValue5 = new j7_2(state4, 21);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Function1 onValueChange = (Function1) rememberedValue5;
                    boolean changed6 = composer3.changed(state4) | composer3.changed(callback) | composer3.changedInstance(valueHolder);
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (changed6 || rememberedValue6 == composerEmpty) {
                        rememberedValue6 = new p2_2(valueHolder, callback, state4, 9);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    // The input gets a width of 32 through f_2 and the caller's text style, and is
                    // followed by a percent label drawn in the same style.
                    ColorPickerKt.ColorInputField(null, str4, onValueChange, (Function0) rememberedValue6, textStyle, 3, new f_2(width), composer3, 1769472, 1);
                    b7_2.b("%", androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 4, 0.0f, 0.0f, 0.0f, 14), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 54, 0, 131068);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                State selectedSource = (State) this.second;
                State tutorials = (State) this.third;
                Context context = (Context) this.context;
                RowScope dropdownScope2 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(dropdownScope2, "$this$EditorBottomSheet");
                // Kind 3 fills the row scope's change bits because align is called on that scope
                // below.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(dropdownScope2) ? 4 : 2;
                }
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Subtitle: a localized string in the scheme's o color with style value q2.j.E
                    // and 16 spacing from UnitsUtil, centered vertically in the row with 22
                    // horizontal padding.
                    String stringResource = StringResources.stringResource(R.string.tutorial_subtitle, composer4);
                    t0_2 subtitleStyle = ((q7_2) composer4.consume(r7_2.a)).j;
                    CompositionLocal colorsKey = m0_2.a;
                    long j = ((l0_2) composer4.consume(colorsKey)).o;
                    q2.j medium = q2.j.E;
                    long spacing = UnitsUtil.toSpacing(16);
                    float horizontalPadding = 22;
                    androidx.compose.ui.Modifier.Companion fillSize = androidx.compose.ui.Modifier.Companion;
                    b7_2.b(stringResource, dropdownScope2.align(androidx.compose.foundation.layout.a_2.o(fillSize, horizontalPadding, 0.0f, 2), Alignments.CenterVertically), j, null, 0L, medium, 0L, new w2.j(3), spacing, 0, false, 0, 0, subtitleStyle, composer4, 1572864, 48, 127928);
                    b0.d_2.b(androidx.compose.foundation.layout.c_2.e(fillSize, 12), composer4);
                    // The option group uses the same 22 horizontal padding as the subtitle so the
                    // two line up.
                    Modifier align = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.o(fillSize, horizontalPadding, 0.0f, 2), 1.0f);
                    SocialSource socialSource = (SocialSource) selectedSource.getValue();
                    OptionLabelLambda labelLambda = new OptionLabelLambda(14);
                    boolean changed6 = composer4.changedInstance(coroutineScope);
                    Object rememberedValue6 = composer4.rememberedValue();
                    Object composerEmpty2 = androidx.compose.runtime.Composer.Empty;
                    // The selection handler is remembered per coroutine scope and rebuilt only
                    // when the scope instance changes.
                    if (changed6 || rememberedValue6 == composerEmpty2) {
                        rememberedValue6 = new SettingsPickerHandler(coroutineScope, 6);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    Function1 onSelect = (Function1) rememberedValue6;
                    // SocialSource.B is passed alongside the selection read from the
                    // selected-source state on this recomposition.
                    PaywallComponentsKt.PaywallOptionGroup(align, SocialSource.B, socialSource, false, null, null, labelLambda, onSelect, composer4, 6, 56);
                    Modifier fillHeight = androidx.compose.foundation.layout.c_2.c(fillSize, 1.0f);
                    long surface = ((l0_2) composer4.consume(colorsKey)).n;
                    float padding = 8;
                    // The tutorial column fades its vertical edges into the surface color over 8,
                    // scrolls with a remembered scroll state and is padded 16 and 8.
                    Modifier then = androidx.compose.foundation.layout.a_2.n(TextRanges.scrollModifier(ComposeWidgets.verticalFadingEdge(fillHeight, surface, padding, 2), TextRanges.rememberScrollState(composer4), true), 16, padding);
                    // Children use arrangement b0.j.g(10) and are centered horizontally; the node
                    // steps below write this measure policy, the locals, the key hash and the
                    // modifier.
                    androidx.compose.ui.layout.n0_2 measurePolicy = b0.t_2.a(b0.j.g(10), Alignments.CenterHorizontally, composer4, 6);
                    int compositeKeyHash = Long.hashCode(composer4.T);
                    CompositionLocalMap localHolder = composer4.getCurrentCompositionLocalMap();
                    Modifier materialize = ModifierMaterializer.materialize(then, composer4);
                    // Emits the column layout node inline.
                    androidx.compose.ui.node.k_2.c.getClass();
                    e0_2 constructor = androidx.compose.ui.node.j.b;
                    composer4.startReusableNode();
                    // A fresh node is created only while inserting; on later passes the existing
                    // node is reused and the setters below update it in place.
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposeHelpers.set(measurePolicy, androidx.compose.ui.node.j.e, composer4);
                    ComposeHelpers.set(localHolder, androidx.compose.ui.node.j.d, composer4);
                    androidx.compose.ui.node.i_2 setCompositeKeyHash = androidx.compose.ui.node.j.f;
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, so an unchanged hash costs no write.
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        HashUtil.setIfChanged(compositeKeyHash, composer4, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeHelpers.set(materialize, androidx.compose.ui.node.j.c, composer4);
                    b0.d_2.b(androidx.compose.foundation.layout.c_2.e(fillSize, 4), composer4);
                    composer4.startReplaceGroup(1617242522);
                    // Each tutorial uses its own remembered slot in list order inside this replace
                    // group, so adding or removing tutorials only changes this group. Each click
                    // handler is rebuilt when its tutorial, the selected-source state or the
                    // context changes.
                    for (Tutorial tutorial : (List<Tutorial>) tutorials.getValue()) {
                        SocialSource selected = (SocialSource) selectedSource.getValue();
                        boolean changed7 = composer4.changedInstance(tutorial) | composer4.changed(selectedSource) | composer4.changedInstance(context);
                        Object rememberedValue7 = composer4.rememberedValue();
                        if (changed7 || rememberedValue7 == composerEmpty2) {
                            rememberedValue7 = new TutorialClickHandler(context, tutorial, selectedSource, 0);
                            composer4.updateRememberedValue(rememberedValue7);
                        }
                        // Every item gets the selection read on this pass, so all items reflect
                        // the same selected source.
                        EditorComposablesKt.SocialSourceItem(tutorial, selected, (Function1) rememberedValue7, composer4, 0);
                    }
                    // end(false) closes the tutorial loop group and end(true) closes the reusable
                    // column node; the closes must mirror the opening order.
                    composer4.end(false);
                    composer4.end(true);
                    break;
                }
            default:
                Work work = (Work) this.first;
                Context context2 = (Context) this.second;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.third;
                State state5 = (State) this.context;
                ColumnScope dropdownScope3 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(dropdownScope3, "$this$GeneralVideoCard");
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The share action is keyed on the Work and the context and also captures the
                    // state in context; it is rebuilt when the Work or the context changes.
                    boolean changed8 = composer5.changed(work) | composer5.changedInstance(context2);
                    Object rememberedValue8 = composer5.rememberedValue();
                    Object composerEmpty3 = androidx.compose.runtime.Composer.Empty;
                    if (changed8 || rememberedValue8 == composerEmpty3) {
                        rememberedValue8 = new p2_2(state5, work, context2, 15);
                        composer5.updateRememberedValue(rememberedValue8);
                    }
                    androidx.compose.material3.r_2.b(ProjectActions.shareLabelCompact, (Function0) rememberedValue8, null, ProjectActions.shareIconCompact, false, null, null, composer5, 3078, 500);
                    // The delete action is keyed on the coroutine scope and the Work and captures
                    // the same state.
                    boolean changed9 = composer5.changedInstance(coroutineScope2) | composer5.changed(work);
                    Object rememberedValue9 = composer5.rememberedValue();
                    if (changed9 || rememberedValue9 == composerEmpty3) {
                        rememberedValue9 = new p2_2(state5, coroutineScope2, work, 16);
                        composer5.updateRememberedValue(rememberedValue9);
                    }
                    androidx.compose.material3.r_2.b(ProjectActions.deleteLabel, (Function0) rememberedValue9, null, ProjectActions.deleteIcon, false, null, null, composer5, 3078, 500);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
