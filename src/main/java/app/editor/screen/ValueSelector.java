/*
 * Gathers many small selectors and mappers for the editor screens, one per kind, so a single class
 * serves many call sites. Some pick a field or flag out of editor, selection, tracking or share
 * state, and some build AnimatedContent enter and exit pairs. Others combine playback, player,
 * progress and layer flows, format floats as durations or as text with an x suffix, check an
 * entitlement record against the clock and install id, or turn the text selection into an edit
 * command. The kind is the only field and is fixed at construction.
 */
package app.editor.screen;

import android.os.SystemClock;

import androidx.compose.foundation.text.selection.w0_2;

import app.audio.picker.EditingSuspendLambda;
import app.audio.picker.StateCheckSuspendLambda;
import app.audio.picker.TimelineSuspendLambda;
import app.media.FlowMapper;
import paywall.billing.EntitlementRecord;
import paywall.billing.ParsedStamp;
import app.selection.SelectionInfo;
import share.ShareState;
import app.tracking.TrackingState;
import app.support.FormatUtils;
import app.util.InstallInfo;
import app.util.SignatureChecker;

import com.lanvavia.editor.dto.AspectRatio;
import com.lanvavia.editor.dto.TrackerType;

import editor.state.EditorState;
import editor.state.PlaybackComponent;
import editor.state.SelectionState;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Arrays;

public final class ValueSelector implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; every value above 28 takes the default branch.
     */
    public final int kind;

    public ValueSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = ak.y_2.a;
        androidx.compose.ui.text.input.e_2 command = null;
        switch (this.kind) {
            case 0: {
                EditorState editorState = (EditorState) obj;
                qk.k_2.g(editorState, "it");
                AspectRatio aspectRatio = editorState.selectedAspectRatio;
                // Returns the selected aspect ratio's value when one is set and the project
                // duration otherwise, so the result's type depends on the branch taken; kind 2
                // repeats this exactly.
                return aspectRatio != null ? aspectRatio.value : editorState.projectDuration;
            }
            case 1: {
                qk.k_2.g((androidx.compose.animation.AnimatedContentTransitionScope) obj, "$this$AnimatedContent");
                // Enter and exit are built from identical specs using 220.
                s.j0_2 enter = s.f0_2.a(t.d_2.q(220, 0, null, 6), 2);
                s.k0_2 exit = s.f0_2.b(t.d_2.q(220, 0, null, 6), 2);
                int animationMarker = androidx.compose.animation.a_2.b;
                return new s.b0_2(enter, exit);
            }
            case 2: {
                EditorState editorState2 = (EditorState) obj;
                qk.k_2.g(editorState2, "it");
                AspectRatio aspectRatio2 = editorState2.selectedAspectRatio;
                return aspectRatio2 != null ? aspectRatio2.value : editorState2.projectDuration;
            }
            case 3: {
                Boolean flag = (Boolean) obj;
                // Unboxing makes a null argument throw; otherwise the same Boolean is returned.
                flag.booleanValue();
                return flag;
            }
            case 4: {
                TrackingState trackingState = (TrackingState) obj;
                qk.k_2.g(trackingState, "it");
                return trackingState.hasTracking();
            }
            case 5: {
                TrackingState trackingState2 = (TrackingState) obj;
                qk.k_2.g(trackingState2, "it");
                // True only with tracking present, no edit in progress, no tracking start and the
                // FEATURES tracker type; any other tracker type gives false.
                return trackingState2.hasTracking() && trackingState2.editing == null
                        && !trackingState2.hasTrackingStart() && trackingState2.trackerType == TrackerType.FEATURES;
            }
            case 6: {
                EditorState editorState3 = (EditorState) obj;
                qk.k_2.g(editorState3, "it");
                return editorState3.isFullscreen;
            }
            case 7: {
                SelectionInfo selectionInfo = (SelectionInfo) obj;
                qk.k_2.g(selectionInfo, "it");
                return selectionInfo;
            }
            case 8:
                // Integer division truncates toward zero: 7 gives 3 and −7 gives −3.
                return ((Integer) obj).intValue() / 2;
            case 9: {
                ShareState shareState = (ShareState) obj;
                qk.k_2.g(shareState, "it");
                return shareState;
            }
            case 10: {
                qk.k_2.g((androidx.compose.animation.AnimatedContentTransitionScope) obj, "$this$AnimatedContent");
                // Same shape as kind 1, but with null in place of the 220 spec and 3 as the second
                // argument.
                s.j0_2 enter = s.f0_2.a(null, 3);
                s.k0_2 exit = s.f0_2.b(null, 3);
                int animationMarker = androidx.compose.animation.a_2.b;
                return new s.b0_2(enter, exit);
            }
            case 11:
                // Only accepts the list scope and adds nothing to it.
                qk.k_2.g((androidx.compose.foundation.lazy.LazyListScope) obj, "<this>");
                return unit;
            case 12: {
                PlaybackComponent playback = (PlaybackComponent) obj;
                qk.k_2.g(playback, "$this$collectStateBuilder");
                // Pairs the mapped second playback flow with the player state through
                // StateCheckSuspendLambda variant 0; kind 16 is identical except that it uses
                // variant 1.
                MutableStateFlow playbackFlow = (MutableStateFlow) playback.playbackFlows.second;
                FlowMapper mapped = new FlowMapper(playbackFlow, 4);
                MutableStateFlow playerFlow = playback.getPlayer().state;
                StateCheckSuspendLambda combiner = new StateCheckSuspendLambda(3, null, 0);
                return fl.p_2.l(kotlinx.coroutines.flow.FlowKt.combine(mapped, playerFlow, combiner));
            }
            case 13: {
                SelectionState selectionState2 = (SelectionState) obj;
                qk.k_2.g(selectionState2, "it");
                return selectionState2;
            }
            case 14: {
                PlaybackComponent playback = (PlaybackComponent) obj;
                qk.k_2.g(playback, "$this$collectStateBuilder");
                MutableStateFlow playbackFlow = (MutableStateFlow) playback.playbackFlows.second;
                FlowMapper mapped = new FlowMapper(playbackFlow, 4);
                // Unlike kinds 12 and 16, the combined flow is returned without the extra wrapping
                // call.
                MutableStateFlow progressFlow = (MutableStateFlow) playback.progressFlows.second;
                EditingSuspendLambda combiner = new EditingSuspendLambda(3, null, 0);
                return kotlinx.coroutines.flow.FlowKt.combine(mapped, progressFlow, combiner);
            }
            case 15: {
                SelectionState selectionState3 = (SelectionState) obj;
                qk.k_2.g(selectionState3, "it");
                return selectionState3.overlay;
            }
            case 16: {
                PlaybackComponent playback = (PlaybackComponent) obj;
                qk.k_2.g(playback, "$this$collectStateBuilder");
                MutableStateFlow playbackFlow = (MutableStateFlow) playback.playbackFlows.second;
                FlowMapper mapped = new FlowMapper(playbackFlow, 4);
                MutableStateFlow playerFlow = playback.getPlayer().state;
                StateCheckSuspendLambda combiner = new StateCheckSuspendLambda(3, null, 1);
                return fl.p_2.l(kotlinx.coroutines.flow.FlowKt.combine(mapped, playerFlow, combiner));
            }
            case 17: {
                PlaybackComponent playback = (PlaybackComponent) obj;
                qk.k_2.g(playback, "$this$collectStateBuilder");
                MutableStateFlow playbackFlow = (MutableStateFlow) playback.playbackFlows.second;
                FlowMapper mapped = new FlowMapper(playbackFlow, 4);
                MutableStateFlow layerFlow = playback.getBannerHost().state;
                FlowMapper mappedLayer = new FlowMapper(layerFlow, 4);
                MutableStateFlow playerFlow = playback.getPlayer().state;
                // Three mapped flows, from playback, the banner host's layer state and the player,
                // are joined by TimelineSuspendLambda.
                return fl.p_2.j(mapped, mappedLayer, new FlowMapper(playerFlow, 4), new TimelineSuspendLambda(4, null));
            }
            case 18:
                return (float) sk.a_2.c((Float) obj);
            case 19:
                // The float is scaled by one million before conversion, so 2.5 becomes 2,500,000
                // before it reaches formatDuration; kind 20 does the same.
                return FormatUtils.formatDuration(sk.a_2.d((Float) obj * 1E06F));
            case 20:
                return FormatUtils.formatDuration(sk.a_2.d((Float) obj * 1E06F));
            case 21:
                // Two decimals, so 1.5 gives 1.50x; String.format uses the default locale, so the
                // decimal separator can be a comma. Kind 22 uses one decimal, giving 1.5x.
                return String.format("%.2fx", Arrays.copyOf(new Object[]{(Float) obj}, 1));
            case 22:
                return String.format("%.1fx", Arrays.copyOf(new Object[]{(Float) obj}, 1));
            case 23: {
                EntitlementRecord entitlementRecord = (EntitlementRecord) obj;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                boolean valid = false;
                // A null record is never valid.
                if (entitlementRecord != null) {
                    ParsedStamp licenseData = SignatureChecker.parse(entitlementRecord.signature);
                    byte[] expected = licenseData.getSignature();
                    // Only a parsed stamp with status 3 is checked further; any other status
                    // leaves the result false.
                    if (licenseData.getStatus() == 3) {
                        // Both ages are measured against SystemClock.elapsedRealtime in
                        // milliseconds: validUntil may lie at most 120,000 ms before now, and with
                        // ttlSeconds of 600 the stamp may be at most 600,000 ms old.
                        boolean fresh = elapsedRealtime - entitlementRecord.validUntil <= 120000L
                                && elapsedRealtime - licenseData.issuedAt <= licenseData.ttlSeconds * 1000L;
                        byte[] computed = SignatureChecker.computeSignature(licenseData);
                        // A null computed signature or a length mismatch leaves the result false
                        // without comparing any bytes.
                        if (computed != null && computed.length == expected.length) {
                            // Compare every byte so the check takes the same time for any mismatch.
                            int length = computed.length;
                            int diff = 0;
                            for (int i = 0; i < length; i++) {
                                diff |= computed[i] ^ expected[i];
                            }
                            boolean signatureMatches = diff == 0;
                            Object installResult;
                            try {
                                // The stamp must carry the current install id; any throwable here
                                // is caught, and a kotlin.Result.Failure result counts as a
                                // different install.
                                installResult = InstallInfo.getId() - licenseData.installId == 0;
                            } catch (Throwable th) {
                                installResult = ak.a_2.b(th);
                            }
                            boolean sameInstall = (Boolean) (installResult instanceof kotlin.Result.Failure ? Boolean.FALSE : installResult);
                            // All three conditions must hold; freshness is computed earlier but
                            // only takes effect here.
                            valid = signatureMatches && fresh && sameInstall;
                        }
                    }
                }
                return valid;
            }
            case 24: {
                // Kinds 24 and 25 ignore their argument and return Unit.
                androidx.compose.ui.text.o0_2 textLayout = (androidx.compose.ui.text.o0_2) obj;
                int textMarker = k0.l_2.a;
                return unit;
            }
            case 25: {
                androidx.compose.ui.text.input.TextFieldValue editBuffer = (androidx.compose.ui.text.input.TextFieldValue) obj;
                return unit;
            }
            case 26: {
                w0_2 selectionState = (w0_2) obj;
                String text = selectionState.g.z;
                long selection = selectionState.f;
                int rangeMarker = androidx.compose.ui.text.s0_2.c;
                // The low 32 bits of the packed selection give the selection end, which both
                // backward steps measure from.
                int cursor = (int) (selection & 4294967295L);
                int previous;
                // At offset 0 there is nothing before the cursor, so the result is null.
                if (cursor > 0) {
                    d4.j breakIterator = k0.m0_2.s();
                    // Without a break iterator, or when it returns a negative offset, the step
                    // falls back to one code point back; for "ab" followed by a surrogate pair
                    // with the cursor at 4 this gives 2, and the command is built with (2, 0).
                    if (breakIterator == null) {
                        previous = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                    } else {
                        previous = breakIterator.b(text, cursor - 1);
                        if (previous < 0) {
                            previous = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                        }
                    }
                } else {
                    previous = -1;
                }
                if (previous != -1) {
                    command = new androidx.compose.ui.text.input.e_2(((int) (selectionState.f & 4294967295L)) - previous, 0);
                }
                return command;
            }
            case 27: {
                w0_2 selectionState2 = (w0_2) obj;
                String text2 = selectionState2.g.z;
                long selection2 = selectionState2.f;
                int rangeMarker = androidx.compose.ui.text.s0_2.c;
                // The helper returns the next boundary after the selection end; −1 yields null,
                // and any other value puts the forward distance in the command's second value.
                int next = k0.m0_2.o((int) (selection2 & 4294967295L), text2);
                if (next != -1) {
                    command = new androidx.compose.ui.text.input.e_2(0, next - ((int) (selectionState2.f & 4294967295L)));
                }
                return command;
            }
            case 28: {
                w0_2 selectionState3 = (w0_2) obj;
                Number start = selectionState3.e();
                // A null start yields a null command; otherwise the distance from the start to the
                // selection end goes in the first value.
                if (start != null) {
                    int startIndex = start.intValue();
                    long selection3 = selectionState3.f;
                    int rangeMarker = androidx.compose.ui.text.s0_2.c;
                    command = new androidx.compose.ui.text.input.e_2(((int) (selection3 & 4294967295L)) - startIndex, 0);
                }
                return command;
            }
            default: {
                w0_2 selectionState4 = (w0_2) obj;
                Number end = selectionState4.d();
                // Mirror of kind 28: a null end yields null; otherwise the distance from the
                // selection end to the end goes in the second value.
                if (end != null) {
                    int endIndex = end.intValue();
                    long selection4 = selectionState4.f;
                    int rangeMarker = androidx.compose.ui.text.s0_2.c;
                    command = new androidx.compose.ui.text.input.e_2(0, endIndex - ((int) (selection4 & 4294967295L)));
                }
                return command;
            }
        }
    }
}
