/*
 * Maps a fixed index to one of many small one-argument functions. These are field readers,
 * pass-throughs, preset ProjectsState and EditorUiState copies, enter/exit transition pairs, a
 * combined entitlement flow, a percent formatter, a float scaler and an entitlement stamp check.
 * The index is set once in the constructor, so an instance always runs the same case, and any
 * index without a case returns true.
 */
package app.scroll;

import android.os.SystemClock;

import app.export.ExportState;
import app.layers.LayerState;
import app.projects.ProjectsState;
import app.support.StampClock;
import app.support.StampCodec;
import app.timeline2.TimelineState;
import app.ui2.EditorUiState;

import com.lanvavia.editor.sheets.SocialSource;

import editor.state.AdRemovalCheck;
import editor.state.EditorState;

import java.util.Arrays;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import paywall.billing.EntitlementManager;
import paywall.billing.EntitlementRecord;
import paywall.billing.ParsedStamp;
import settings.AppSettings;

public final class IndexedLambda implements Function1 {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int index;

    public IndexedLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Cases 0 and 8 ignore the argument and return Unit.
            case 0:
                return unit;
            case 1:
                // An argument of the wrong type fails this cast with ClassCastException.
                EditorState editorState = (EditorState) obj;
                return editorState.aspectRatio;
            case 2: {
                // Cases 2 and 23 build the same pair, passing null and 3 to s.f0_2.a and s.f0_2.b.
                s.j0_2 enter = s.f0_2.a(null, 3);
                s.k0_2 exit = s.f0_2.b(null, 3);
                int animationConstant = androidx.compose.animation.a_2.b;
                return new s.b0_2(enter, exit);
            }
            case 3: {
                // Cases 3 and 5 return identical pairs; case 17 differs only in the arguments
                // given to t.d_2.q.
                s.j0_2 enter = s.f0_2.a(t.d_2.q(220, 90, null, 4), 2);
                s.k0_2 exit = s.f0_2.b(t.d_2.q(90, 0, null, 6), 2);
                int animationConstant = androidx.compose.animation.a_2.b;
                return new s.b0_2(enter, exit);
            }
            case 4: {
                // Combines the active entitlement flow with the ad-rewards setting flow through
                // WatermarkStateCombine, then passes the combined flow to fl.p_2.l and returns
                // that call's result.
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = EntitlementManager.activeFlow;
                kotlinx.coroutines.flow.Flow updates = AppSettings.instance.adsRewards.flow();
                editor.state.WatermarkStateCombine adRemovalCheck = new editor.state.WatermarkStateCombine();
                return fl.p_2.l(kotlinx.coroutines.flow.FlowKt.combine(stateFlow, updates, adRemovalCheck));
            }
            case 5: {
                s.j0_2 enter = s.f0_2.a(t.d_2.q(220, 90, null, 4), 2);
                s.k0_2 exit = s.f0_2.b(t.d_2.q(90, 0, null, 6), 2);
                int animationConstant = androidx.compose.animation.a_2.b;
                return new s.b0_2(enter, exit);
            }
            case 6:
                TimelineState timelineState = (TimelineState) obj;
                return timelineState.getDurationMs();
            case 7:
                // Cases 7, 9, 10, 18 and 22 only cast and return the argument, so a wrong type
                // fails at the cast.
                ExportState exportState = (ExportState) obj;
                return exportState;
            case 8:
                return unit;
            case 9:
                SocialSource socialSource = (SocialSource) obj;
                return socialSource;
            case 10:
                LayerState layerState = (LayerState) obj;
                return layerState;
            case 11:
                return sk.a_2.c((Float) obj) + "%";
            case 12: {
                // Accepts a stored entitlement only if its stamp is recent, correctly signed and matches the current counter.
                EntitlementRecord entitlementRecord = (EntitlementRecord) obj;
                // Every age test subtracts from SystemClock.elapsedRealtime, so validUntil and
                // issuedAt must come from the same clock for the comparisons to hold.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // valid starts true and can only be cleared. verified starts false and copies
                // valid only after the version and age checks pass, so a null record, a version
                // other than 3 or an age over 120000 returns false.
                boolean valid = true;
                boolean verified = false;
                if (entitlementRecord != null) {
                    long validUntil = entitlementRecord.validUntil;
                    byte[] signature = entitlementRecord.signature;
                    ParsedStamp parseStamp = StampCodec.parseStamp(signature);
                    if (parseStamp.version == 3) {
                        // Example: now 500000 and validUntil 450000 give an age of 50000, which is
                        // inside the 120000 limit.
                        long age = elapsedRealtime - validUntil;
                        if (age <= 120000L) {
                            byte[] payload = parseStamp.payload;
                            int length = payload.length;
                            int hash = 0;
                            for (int k = 0; k < length; k++) {
                                // The hash multiplies by 131 and then xors in the unsigned byte.
                                // For bytes 1 and 2 it gives (0*131)^1 = 1, then (1*131)^2 = 129.
                                hash = (hash * 131) ^ (payload[k] & 255);
                            }
                            // This test picks a branch. A value of |checksum xor hash| mod 5 below
                            // 2 leads to a byte-by-byte digest comparison; otherwise the else
                            // branch uses Arrays.equals plus a parity test.
                            if (Math.abs(parseStamp.checksum ^ hash) % 5 < 2) {
                                // The signature is parsed again, and this stamp supplies the
                                // expected digest, issue time, lifetime and counter.
                                ParsedStamp stamp = StampCodec.parseStamp(signature);
                                byte[] expected = stamp.signature;
                                if (stamp.version == 3) {
                                    boolean fresh = age <= 120000L
                                            && elapsedRealtime - stamp.issuedAt <= stamp.lifetimeSeconds * 1000L;
                                    byte[] digest = StampCodec.computeStampDigest(stamp);
                                    if (digest != null && digest.length == expected.length) {
                                        int digestLength = digest.length;
                                        int diff = 0;
                                        for (int k = 0; k < digestLength; k++) {
                                            // OR-ing the xor of every byte pair visits all bytes
                                            // wherever a difference lies, so diff ends at zero
                                            // only when both arrays are equal.
                                            diff |= digest[k] ^ expected[k];
                                        }
                                        boolean matches = diff == 0;
                                        Object counterResult;
                                        try {
                                            // If the counter source throws, the exception becomes
                                            // a Result failure that counts as a mismatch and is
                                            // not propagated.
                                            counterResult = StampClock.currentCounter() - stamp.counter == 0;
                                        } catch (Throwable e) {
                                            counterResult = ResultKt.createFailure(e);
                                        }
                                        boolean counterMatches = (Boolean) (counterResult instanceof Result.Failure ? Boolean.FALSE : counterResult);
                                        // A digest mismatch, a stale stamp or a counter mismatch
                                        // each clear valid.
                                        if (!matches || !fresh || !counterMatches || !counterMatches && !matches
                                                || !fresh && !counterMatches) {
                                            valid = false;
                                        }
                                    } else {
                                        // A null digest or a length difference fails before the
                                        // loop, which also keeps the loop inside the bounds of
                                        // expected.
                                        valid = false;
                                    }
                                } else {
                                    valid = false;
                                }
                            } else if (age <= 120000L) {
                                ParsedStamp stamp = StampCodec.parseStamp(signature);
                                int counter = stamp.counter;
                                if (stamp.version == 3 && elapsedRealtime - stamp.issuedAt <= stamp.lifetimeSeconds * 1000L) {
                                    Object counterResult;
                                    try {
                                        counterResult = StampClock.currentCounter() == counter;
                                    } catch (Throwable e) {
                                        counterResult = ResultKt.createFailure(e);
                                    }
                                    byte[] digest;
                                    if (!(Boolean) (counterResult instanceof Result.Failure ? Boolean.FALSE : counterResult)
                                            || (digest = StampCodec.computeStampDigest(stamp)) == null
                                            || !Arrays.equals(digest, stamp.signature)
                                            || ((stamp.checksum ^ counter) & 1) != 0) {
                                        valid = false;
                                    }
                                } else {
                                    valid = false;
                                }
                            } else {
                                valid = false;
                            }
                            // Reached only after the version and age checks, so every other
                            // outcome leaves verified false.
                            verified = valid;
                        }
                    }
                }
                return verified;
            }
            case 13:
                // In copy$default each set bit of the mask keeps the current value. Mask 19
                // (10011) keeps parameters 0, 1 and 4, sets parameter 2 to null and sets parameter
                // 3 to the flag. Mask 23 (10111) changes only parameter 3, so cases 13 and 16
                // match, and case 14 sets the flag true.
                return ProjectsState.copy$default((ProjectsState) obj, null, null, null, false, false, 19);
            case 14:
                return ProjectsState.copy$default((ProjectsState) obj, null, null, null, true, false, 19);
            case 15:
                return ProjectsState.copy$default((ProjectsState) obj, null, null, null, false, false, 23);
            case 16:
                return ProjectsState.copy$default((ProjectsState) obj, null, null, null, false, false, 19);
            case 17: {
                s.j0_2 enter = s.f0_2.a(t.d_2.q(200, 0, null, 6), 2);
                s.k0_2 exit = s.f0_2.b(t.d_2.q(200, 200, null, 4), 2);
                int animationConstant = androidx.compose.animation.a_2.b;
                return new s.b0_2(enter, exit);
            }
            case 18:
                ProjectsState projectsState = (ProjectsState) obj;
                return projectsState;
            case 19:
                // Mask 7 (00111) replaces parameters 3 and 4 with the flag and null, and case 21
                // sets that flag true. Mask 27 (11011) replaces only parameter 2 with null.
                return EditorUiState.copy$default((EditorUiState) obj, null, null, null, false, null, 7);
            case 20:
                return EditorUiState.copy$default((EditorUiState) obj, null, null, null, false, null, 27);
            case 21:
                return EditorUiState.copy$default((EditorUiState) obj, null, null, null, true, null, 7);
            case 22:
                EditorUiState editorUiState = (EditorUiState) obj;
                return editorUiState;
            case 23: {
                s.j0_2 enter = s.f0_2.a(null, 3);
                s.k0_2 exit = s.f0_2.b(null, 3);
                int animationConstant = androidx.compose.animation.a_2.b;
                return new s.b0_2(enter, exit);
            }
            case 24:
                // Scales to 35 percent; for example, 200 becomes 70.
                return Float.valueOf(((Float) obj).floatValue() * 0.35f);
            default:
                return Boolean.TRUE;
        }
    }
}
