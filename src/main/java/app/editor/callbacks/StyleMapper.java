/*
 * Gathers many small one-argument mappings behind one Function1, picked by the kind fixed at
 * construction. They include label lookups for style values, restorers for grid and packed values,
 * reducers that copy a TrackingState with a few fields replaced, builders for the root screen and
 * its transition, and two entitlement checks. Each call depends only on its argument, the clock
 * sources and static helpers, keeping nothing between calls, so one instance can be reused. Most
 * kinds cast their argument, so a wrong type fails with ClassCastException.
 */
package app.editor.callbacks;

import android.os.SystemClock;

import com.arkivanov.decompose.ComponentContext;

import paywall.billing.EntitlementRecord;
import paywall.billing.ParsedStamp;

import com.lanvavia.editor.dto.VisualClip.Text.Style.Background.Shape;
import com.lanvavia.editor.dto.VisualClip.Text.Style.Basic.Format;
import com.lanvavia.editor.dto.VisualClip.Text.Style.Layout.Alignment;
import com.lanvavia.editor.tracking.TrackingComponent;
import com.lanvavia.editor.tracking.ui.MotionTransformation;
import com.lanvavia.root.MainActivity;

import e0.a0_2;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import items.Item;

import app.editor.MotionState;

import app.root.RegionState;
import app.root.RootComponent;

import androidx.compose.animation.ContentTransform;
import s.f0_2;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.TweenSpec;

import support.Clock;
import app.support.StampCodec;

import animation.Specs;

import app.tracking.Tracking;
import app.tracking.TrackingState;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class StyleMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public StyleMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // valid starts true and is cleared by any failed step of the kind 28 check; result stays
        // false unless an entitlement check passes.
        boolean valid = true;
        boolean result = false;
        switch (this.kind) {
            // Kinds 0, 1, 2 and 26 map a style or motion value to its label field.
            case 0:
                Alignment visualClip$Text$Style$Layout$Alignment = (Alignment) obj;
                qk.k_2.g(visualClip$Text$Style$Layout$Alignment, "it");
                return visualClip$Text$Style$Layout$Alignment.label;
            case 1:
                Shape visualClip$Text$Style$Background$Shape = (Shape) obj;
                qk.k_2.g(visualClip$Text$Style$Background$Shape, "it");
                return visualClip$Text$Style$Background$Shape.label;
            case 2:
                Format visualClip$Text$Style$Basic$Format = (Format) obj;
                qk.k_2.g(visualClip$Text$Style$Basic$Format, "it");
                return visualClip$Text$Style$Basic$Format.label;
            case 3:
                // Kinds 3, 24, 25 and 27 return their argument unchanged; all but 24 first pass it
                // to qk.k_2.g.
                Item item = (Item) obj;
                qk.k_2.g(item, "it");
                return item;
            case 4:
                List list = (List) obj;
                // Needs a list of at least two numbers, with element 0 going first and element 1
                // second. For example, [3, 40] gives LazyGridState(3, 40), and a shorter list
                // throws IndexOutOfBoundsException.
                return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            // Kinds 5 and 6 ignore the number, but getClass() on the cast makes a null argument
            // throw NullPointerException. Kind 5 returns bk.w_2.y and kind 6 returns -1.
            case 5:
                ((Integer) obj).getClass();
                e0.o_2 store = a0_2.a;
                return bk.w_2.y;
            case 6:
                ((Integer) obj).getClass();
                e0.o_2 store2 = a0_2.a;
                return -1;
            case 7:
                Tracking tracking = (Tracking) obj;
                // A null Tracking gives null instead of throwing.
                return tracking != null ? Tracking.copy$default(tracking, 0, 0, new TreeMap(), 7) : null;
            case 8:
                TrackingState trackingState = (TrackingState) obj;
                // The reducers below use 13-bit masks where all bits set, 8191, would keep every
                // field. 8183 clears only bit 3, so kind 8 just sets the boolean in the fourth
                // slot to true.
                qk.k_2.g(trackingState, "$this$reduce");
                return TrackingState.copy$default(trackingState, null, null, null, true, null, null, null, null, null, null, null, null, null, 8183);
            case 9:
                TrackingState trackingState2 = (TrackingState) obj;
                qk.k_2.g(trackingState2, "$this$reduce");
                // 8114 clears bits 0, 2, 3 and 6: the boolean becomes false and the first, third
                // and seventh fields become null.
                return TrackingState.copy$default(trackingState2, null, null, null, false, null, null, null, null, null, null, null, null, null, 8114);
            case 10:
                TrackingState trackingState3 = (TrackingState) obj;
                qk.k_2.g(trackingState3, "$this$reduce");
                // 8179 clears bits 2 and 3, so the third field becomes null and the boolean false.
                return TrackingState.copy$default(trackingState3, null, null, null, false, null, null, null, null, null, null, null, null, null, 8179);
            case 11:
                TrackingState trackingState4 = (TrackingState) obj;
                qk.k_2.g(trackingState4, "$this$reduce");
                // 4415 clears bits 6, 7, 9, 10 and 11: the eighth field becomes EditingType.NONE
                // and the others become null. Bit 3 stays set, so the boolean keeps its value and
                // the false placeholder is ignored.
                return TrackingState.copy$default(trackingState4, null, null, null, false, null, null, null, TrackingComponent.TrackingState.EditingType.NONE, null, null, null, null, null, 4415);
            case 12:
                TrackingState trackingState5 = (TrackingState) obj;
                qk.k_2.g(trackingState5, "$this$reduce");
                // 4607 clears bits 9 to 11, nulling only the tenth to twelfth fields; the false
                // placeholder is ignored.
                return TrackingState.copy$default(trackingState5, null, null, null, false, null, null, null, null, null, null, null, null, null, 4607);
            case 13:
                // Kinds 13 and 14 set the same boolean as kind 8, to true and false respectively,
                // without the qk.k_2.g call.
                return TrackingState.copy$default((TrackingState) obj, null, null, null, true, null, null, null, null, null, null, null, null, null, 8183);
            case 14:
                return TrackingState.copy$default((TrackingState) obj, null, null, null, false, null, null, null, null, null, null, null, null, null, 8183);
            case 15:
                ComponentContext componentContext = (ComponentContext) obj;
                MainActivity mainActivity = MainActivity.instance;
                qk.k_2.g(componentContext, "it");
                // Builds a new RootComponent for each context passed in.
                return new RootComponent(componentContext);
            case 16:
                AnimatedContentTransitionScope contentScope = (AnimatedContentTransitionScope) obj;
                MainActivity mainActivity2 = MainActivity.instance;
                qk.k_2.g(contentScope, "$this$AnimatedContent");
                // Pairs an enter transition made by f0_2.a from a tween with first argument 400
                // with a fadeOut whose tween has first argument 150.
                EnterTransition enter = f0_2.a(Specs.tween(400, 0, null, 6), 2);
                TweenSpec spec = Specs.tween(150, 0, null, 6);
                ExitTransition exit = androidx.compose.animation.AnimatedKt.fadeOut(spec, 1.0f);
                int animationFlag = androidx.compose.animation.a_2.b;
                return new ContentTransform(enter, exit);
            case 17:
                x2.m_2 packedInt = (x2.m_2) obj;
                MainActivity mainActivity3 = MainActivity.instance;
                // Keeps the low 32 bits, the high 32 bits are zero
                return new x2.k_2((packedInt.a & 4294967295L) | 0);
            // Same as kind 17; for example, a packed value 0x0000000500000007 keeps only 7.
            case 18:
                x2.m_2 packedInt2 = (x2.m_2) obj;
                MainActivity mainActivity4 = MainActivity.instance;
                return new x2.k_2((packedInt2.a & 4294967295L) | 0);
            case 19:
                RegionState regionState = (RegionState) obj;
                MainActivity mainActivity5 = MainActivity.instance;
                qk.k_2.g(regionState, "it");
                // True when the region is not allowed.
                return Boolean.valueOf(!regionState.allowedRegion);
            case 20:
                // Entitlement is valid only if the record is recent, the token is fresh,
                // matches the current clock value and carries a matching digest
                EntitlementRecord entitlementRecord = (EntitlementRecord) obj;
                // elapsedRealtime is in milliseconds, so the record may be at most 120000 ms past
                // validUntil, and a null record gives false. The stamp must also be version 3 and
                // no older than ttlSeconds * 1000 ms from issuedAt; for example, ttlSeconds 60
                // allows 60000 ms.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (entitlementRecord != null && elapsedRealtime - entitlementRecord.validUntil <= 120000L) {
                    ParsedStamp parseStamp = StampCodec.parseStamp(entitlementRecord.signature);
                    int clockValue = parseStamp.clockValue;
                    if (parseStamp.version == 3 && elapsedRealtime - parseStamp.issuedAt <= parseStamp.ttlSeconds * 1000L) {
                        Object clockCheck;
                        try {
                            // A throwing clock read is caught and kept, and any
                            // kotlin.Result.Failure counts as a mismatch.
                            clockCheck = Clock.currentValue() == clockValue;
                        } catch (Throwable th) {
                            clockCheck = ak.a_2.b(th);
                        }
                        if ((Boolean) (clockCheck instanceof kotlin.Result.Failure ? Boolean.FALSE : clockCheck)) {
                            byte[] computeStampDigest = StampCodec.computeStampDigest(parseStamp);
                            if (computeStampDigest != null && Arrays.equals(computeStampDigest, parseStamp.digest)) {
                                // Flags and clockValue must agree in their lowest bit. Flags 6
                                // with clockValue 4 gives (6^4)&1 = 0 and true, while flags 7
                                // gives 1 and false.
                                result = ((parseStamp.flags ^ clockValue) & 1) != 0 ? false : valid;
                            }
                        }
                    }
                }
                return Boolean.valueOf(result);
            case 21:
                EntitlementRecord entitlementRecord2 = (EntitlementRecord) obj;
                // Returns the purchase date, or null for a null record.
                return entitlementRecord2 != null ? entitlementRecord2.purchaseDate : null;
            case 22:
                List list2 = (List) obj;
                // Builds a g0.x_2 from the int arrays at index 0 and 1 of the list.
                return new g0.x_2((int[]) list2.get(0), (int[]) list2.get(1));
            case 23:
                Map map = (Map) obj;
                // Wraps the map in a g1.e_2.
                return new g1.e_2(map);
            case 24:
                return obj;
            case 25:
                MotionState motionState = (MotionState) obj;
                qk.k_2.g(motionState, "it");
                return motionState;
            case 26:
                MotionTransformation motionTransformation = (MotionTransformation) obj;
                qk.k_2.g(motionTransformation, "it");
                return motionTransformation.label;
            case 27:
                TrackingState trackingState6 = (TrackingState) obj;
                qk.k_2.g(trackingState6, "it");
                return trackingState6;
            case 28:
                // Same entitlement check; a hash of the payload picks one of two equivalent paths
                EntitlementRecord entitlementRecord3 = (EntitlementRecord) obj;
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                if (entitlementRecord3 != null) {
                    // With a null record, a version other than 3 or an age over 120000 ms, the
                    // result stays false without further checks.
                    long validUntil = entitlementRecord3.validUntil;
                    byte[] signature = entitlementRecord3.signature;
                    ParsedStamp parseStamp2 = StampCodec.parseStamp(signature);
                    if (parseStamp2.version == 3) {
                        long age = elapsedRealtime2 - validUntil;
                        if (age <= 120000L) {
                            byte[] payload = parseStamp2.payload;
                            int length = payload.length;
                            int hash = 0;
                            // Folds the unsigned payload bytes as hash*131 XOR byte, letting the
                            // int overflow. For example, bytes {1, 2} give 1, then 131 ^ 2 = 129.
                            for (int i = 0; i < length; i++) {
                                hash = (hash * 131) ^ (payload[i] & 255);
                            }
                            // A remainder of 0 or 1 takes the first path and 2 to 4 the second;
                            // for example, flags 0 with hash 129 gives 4 and the second path. If
                            // flags ^ hash is Integer.MIN_VALUE, Math.abs stays negative and the
                            // first path is taken.
                            if (Math.abs(parseStamp2.flags ^ hash) % 5 < 2) {
                                ParsedStamp parseStamp3 = StampCodec.parseStamp(signature);
                                byte[] expectedDigest = parseStamp3.digest;
                                if (parseStamp3.version == 3) {
                                    // On the first path the stamp is parsed again and must be in
                                    // time, match the clock and have a digest of the same length
                                    // whose bytes all match. Unlike the second path, it does not
                                    // compare the low bits of flags and clockValue.
                                    int inTime = age <= 120000L && elapsedRealtime2 - parseStamp3.issuedAt <= parseStamp3.ttlSeconds * 1000L ? 1 : 0;
                                    byte[] computeStampDigest2 = StampCodec.computeStampDigest(parseStamp3);
                                    if (computeStampDigest2 != null && computeStampDigest2.length == expectedDigest.length) {
                                        int length2 = computeStampDigest2.length;
                                        int diff = 0;
                                        // ORs together the XOR of every byte pair, so diff is zero
                                        // only if all bytes are equal, and the loop always runs
                                        // the full length.
                                        for (int i = 0; i < length2; i++) {
                                            diff |= computeStampDigest2[i] ^ expectedDigest[i];
                                        }
                                        int digestMatches = diff == 0 ? 1 : 0;
                                        Object clockCheck2;
                                        try {
                                            clockCheck2 = Clock.currentValue() - parseStamp3.clockValue == 0;
                                        } catch (Throwable th) {
                                            clockCheck2 = ak.a_2.b(th);
                                        }
                                        boolean clockMatches = (Boolean) (clockCheck2 instanceof kotlin.Result.Failure ? Boolean.FALSE : clockCheck2);
                                        if (digestMatches == 0 || inTime == 0 || !clockMatches || (!clockMatches && digestMatches == 0) || (inTime == 0 && !clockMatches)) {
                                            valid = false;
                                        }
                                    } else {
                                        valid = false;
                                    }
                                } else {
                                    valid = false;
                                }
                            } else if (age <= 120000L) {
                                // The second path repeats the kind 20 checks: version, ttl, clock,
                                // digest equality and matching low bits of flags and clockValue.
                                ParsedStamp parseStamp4 = StampCodec.parseStamp(signature);
                                int clockValue2 = parseStamp4.clockValue;
                                if (parseStamp4.version == 3 && elapsedRealtime2 - parseStamp4.issuedAt <= parseStamp4.ttlSeconds * 1000L) {
                                    Object clockCheck3;
                                    try {
                                        clockCheck3 = Clock.currentValue() == clockValue2;
                                    } catch (Throwable th) {
                                        clockCheck3 = ak.a_2.b(th);
                                    }
                                    byte[] computeStampDigest3;
                                    if (!(Boolean) (clockCheck3 instanceof kotlin.Result.Failure ? Boolean.FALSE : clockCheck3) || (computeStampDigest3 = StampCodec.computeStampDigest(parseStamp4)) == null || !Arrays.equals(computeStampDigest3, parseStamp4.digest) || ((parseStamp4.flags ^ clockValue2) & 1) != 0) {
                                        valid = false;
                                    }
                                } else {
                                    valid = false;
                                }
                            } else {
                                valid = false;
                            }
                            // result becomes true only if no check on the taken path cleared
                            // valid.
                            result = valid;
                        }
                    }
                }
                return Boolean.valueOf(result);
            default:
                TrackingState trackingState7 = (TrackingState) obj;
                qk.k_2.g(trackingState7, "it");
                // Any kind above 28 returns the tracker type of the state.
                return trackingState7.trackerType;
        }
    }
}
