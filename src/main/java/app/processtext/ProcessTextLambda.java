/*
 * Each invoke call branches on the kind fixed at construction and casts its argument to the type
 * that branch expects, so an argument of the wrong type throws ClassCastException. Kind 0 lists
 * the activities that accept a plain-text PROCESS_TEXT intent. Other kinds format bytes as hex,
 * copy state objects, look up serializers, join and parse integer lists, read the works table, and
 * build a fallback after a data-store corruption error. Kind 9 uses a kind-11 instance to turn
 * each element into text. Any kind not matched by a case, including negative values, runs the
 * default branch.
 */
package app.processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.util.Log;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.datastore.core.CorruptionException;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.KSerializer;
import app.playback.PaywallState;
import app.render2.RenderState;
import app.support.CursorColumnUtils;
import app.support.DispatchLookup;
import app.support.DispatchWrapper;
import app.timeline2.Clip2;
import app.timeline2.Clip3;
import app.timeline2.TimelineState;
import app.ui.dispatch.ComponentChecks;
import app.video.RenderOverrides;
import kotlin.collections.CollectionsKt;
import collections.EmptyLists;
import com.lanvavia.LanvaviaApp;
import kotlin.reflect.KClass;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import editor.state.EditorState;
import editor.state.SelectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import overlay.BaseOverlayView;
import kotlin.Unit;
import com.google.firebase.sessions.settings.SessionConfigs;
import settings.WorkEntity;
import text.StringOps;
import text.TextOps;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Shared implementation of several single-argument lambdas, selected by kind.
public final class ProcessTextLambda implements Function1 {

    /**
     * Chooses the branch in invoke; it never changes, so each instance always runs the same
     * branch.
     */
    public final int kind;

    public ProcessTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) p0;
                // The flags value of 0 asks for every activity that resolves the action with a
                // text/plain type.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList<ResolveInfo> handlers = new ArrayList<>(activities.size());
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = activities.get(i);
                    // Activities of other apps must be exported and must not need a permission we lack
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A result of 0 is PackageManager.PERMISSION_GRANTED, so any other result
                        // skips the handler. Activities of this app bypass both checks and are
                        // always kept.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    handlers.add(info);
                }
                // Handlers stay in the order the query returned them, and the list is empty when
                // nothing resolves.
                return handlers;
            }
            case 1: {
                Object[] args = new Object[1];
                Byte b10 = (Byte) p0;
                args[0] = b10;
                LanvaviaApp app = LanvaviaApp.instance;
                // With a Byte argument, %02x prints the unsigned two-digit value: 10 gives "0a"
                // and -1 gives "ff". Kind 6 produces the same output.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 2:
                return PaywallState.copy((PaywallState) p0, null, null, null, 2);
            case 3:
                // Only checks that the receiver is non-null; nothing is drawn.
                Intrinsics.checkNotNullParameter((DrawScope) p0, "$this$onDrawBehind");
                return Unit.INSTANCE;
            case 4:
                PaywallState paywallState = (PaywallState) p0;
                Intrinsics.checkNotNullParameter(paywallState, "it");
                return paywallState;
            case 5:
                ((Long) p0).getClass();
                return p0;
            case 6:
                Object[] args = new Object[1];
                Byte b11 = (Byte) p0;
                args[0] = Byte.valueOf(b11.byteValue());
                return String.format("%02x", Arrays.copyOf(args, 1));
            case 7: {
                KClass component = (KClass) p0;
                Intrinsics.checkNotNullParameter(component, "it");
                // Falls back to a PolymorphicSerializer only when no serializer was found and the
                // class passes the eligibility check; otherwise it may return null.
                KSerializer target = DispatchLookup.find(component);
                if (target == null && ComponentChecks.isEligible(component)) {
                    target = new PolymorphicSerializer(component);
                }
                return target;
            }
            case 8: {
                KClass component2 = (KClass) p0;
                Intrinsics.checkNotNullParameter(component2, "it");
                KSerializer find = DispatchLookup.find(component2);
                if (find == null && ComponentChecks.isEligible(component2)) {
                    find = new PolymorphicSerializer(component2);
                }
                if (find != null) {
                    // Runs the same lookup as kind 7, but wraps the result, and returns null
                    // rather than a wrapper when nothing was found.
                    return DispatchWrapper.wrap(find);
                }
                return null;
            }
            case 9:
                List renderers = (List) p0;
                Intrinsics.checkNotNullParameter(renderers, "it");
                // A limit of -1 means no limit, so "..." is never appended. Each element goes
                // through kind 11, which requires Integer elements, so [1, 2, 3] becomes "1,2,3".
                return CollectionsKt.joinToString(renderers, ",", "", "", -1, "...", new ProcessTextLambda(11));
            case 10: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                // Blank input returns the shared EMPTY list rather than a new empty ArrayList.
                List values = EmptyLists.EMPTY;
                if (!StringOps.isBlank(text)) {
                    ArrayList<Integer> numbers = new ArrayList<>();
                    values = numbers;
                    for (String part : (Iterable<String>) StringOps.split(text, new char[]{','})) {
                        Integer number = TextOps.toIntOrNull(StringOps.trim(part).toString());
                        // Parts whose trimmed text toIntOrNull turns into null are dropped, not
                        // reported, so the result can be shorter than the number of
                        // comma-separated parts.
                        if (number != null) {
                            numbers.add(number);
                        }
                    }
                }
                return values;
            }
            case 11:
                return String.valueOf(((Integer) p0).intValue());
            case 12:
                SQLiteConnection _connection = (SQLiteConnection) p0;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Rows come newest first, ordered by create_at.
                SQLiteStatement c10 = _connection.prepare("SELECT * FROM works ORDER BY create_at DESC");
                try {
                    // Column indices are resolved by name once before stepping, so the mapping
                    // below does not depend on the table's column order.
                    int columnIndexOrThrow = CursorColumnUtils.getColumnIndexOrThrow(c10, "id");
                    int columnIndexOrThrow2 = CursorColumnUtils.getColumnIndexOrThrow(c10, "file_name");
                    int columnIndexOrThrow3 = CursorColumnUtils.getColumnIndexOrThrow(c10, "create_at");
                    int columnIndexOrThrow4 = CursorColumnUtils.getColumnIndexOrThrow(c10, "video_uri");
                    int columnIndexOrThrow5 = CursorColumnUtils.getColumnIndexOrThrow(c10, "duration_ms");
                    int columnIndexOrThrow6 = CursorColumnUtils.getColumnIndexOrThrow(c10, "width");
                    int columnIndexOrThrow7 = CursorColumnUtils.getColumnIndexOrThrow(c10, "height");
                    ArrayList arrayList = new ArrayList();
                    while (c10.step()) {
                        // width and height are read as long values and narrowed to int.
                        arrayList.add(new WorkEntity(c10.getText(columnIndexOrThrow), c10.getText(columnIndexOrThrow2), c10.getLong(columnIndexOrThrow3), c10.getText(columnIndexOrThrow4), c10.getLong(columnIndexOrThrow5), (int) c10.getLong(columnIndexOrThrow6), (int) c10.getLong(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    // The statement is closed even when reading or mapping a row throws; on
                    // success, the list is fully built before the close.
                    c10.close();
                }
            case 13:
                // Kind 13 returns its argument without any null check.
                return p0;
            case 14:
                ((Boolean) p0).getClass();
                // Only checks the Boolean for null; the value is ignored.
                return Unit.INSTANCE;
            case 15:
                CorruptionException ex = (CorruptionException) p0;
                Intrinsics.checkNotNullParameter(ex, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                // After logging the exception, it returns a SessionConfigs built with every
                // argument null.
                return new SessionConfigs(null, null, null, null, null);
            case 16:
                Clip2 it = (Clip2) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 16 and 17 are identical and give true only when the clip is a Clip3.
                return Boolean.valueOf(it instanceof Clip3);
            case 17:
                Clip2 it2 = (Clip2) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                return Boolean.valueOf(it2 instanceof Clip3);
            case 18:
                EditorState reduce = (EditorState) p0;
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                return EditorState.copy(reduce, null, null, false, false, 0.0f, 0.0f, 55);
            case 19:
                // A plain cast: null passes through, and any other non-TimelineState throws.
                return (TimelineState) p0;
            case 20:
                // Only checks the argument for null.
                Intrinsics.checkNotNullParameter((BaseOverlayView) p0, "it");
                return Unit.INSTANCE;
            case 21:
                return RenderState.copy((RenderState) p0, EmptyLists.EMPTY, null, false, 14);
            case 22:
                SelectionState reduce2 = (SelectionState) p0;
                Intrinsics.checkNotNullParameter(reduce2, "$this$reduce");
                // Kinds 22, 25, 26, 27, 28 and the default pass false and differ only in the final
                // int passed to copy; kind 23 passes true.
                return SelectionState.copy(reduce2, false, null, null, null, null, null, null, null, false, 255);
            case 23:
                SelectionState reduce3 = (SelectionState) p0;
                Intrinsics.checkNotNullParameter(reduce3, "$this$reduce");
                return SelectionState.copy(reduce3, true, null, null, null, null, null, null, null, false, 510);
            case 24:
                RenderOverrides updateAndReturn2 = (RenderOverrides) p0;
                Intrinsics.checkNotNullParameter(updateAndReturn2, "$this$overrideProperty");
                return RenderOverrides.copyWith(updateAndReturn2, null, null, false, 14);
            case 25:
                SelectionState reduce4 = (SelectionState) p0;
                Intrinsics.checkNotNullParameter(reduce4, "$this$reduce");
                return SelectionState.copy(reduce4, false, null, null, null, null, null, null, null, false, 447);
            case 26:
                SelectionState reduce5 = (SelectionState) p0;
                Intrinsics.checkNotNullParameter(reduce5, "$this$reduce");
                return SelectionState.copy(reduce5, false, null, null, null, null, null, null, null, false, 503);
            case 27:
                SelectionState reduce6 = (SelectionState) p0;
                Intrinsics.checkNotNullParameter(reduce6, "$this$reduce");
                return SelectionState.copy(reduce6, false, null, null, null, null, null, null, null, false, 501);
            case 28:
                SelectionState reduce7 = (SelectionState) p0;
                Intrinsics.checkNotNullParameter(reduce7, "$this$reduce");
                return SelectionState.copy(reduce7, false, null, null, null, null, null, null, null, false, 507);
            default:
                SelectionState reduce8 = (SelectionState) p0;
                Intrinsics.checkNotNullParameter(reduce8, "$this$reduce");
                return SelectionState.copy(reduce8, false, null, null, null, null, null, null, null, false, 479);
        }
    }
}
