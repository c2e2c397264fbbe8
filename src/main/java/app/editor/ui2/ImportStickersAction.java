/*
 * Runs as a coroutine body that imports stickers from a content URI and reports the result.
 * invokeSuspend first tries to keep read access to the URI. It then opens the URI, hands the MIME
 * type and stream to StickerImporter.importStickers and logs an analytics event. Any Exception
 * from these steps logs a failure event and sends an ErrorMessage with a matching string resource
 * to the PlaybackComponent.
 */
package app.editor.ui2;

import app.root.Tracker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.lanvavia.app.R;
import com.lanvavia.projects.data.assets.StickerImporter;
import com.lanvavia.projects.data.assets.StickersRepository;

import java.io.InputStream;

import editor.state.ErrorMessage;
import editor.state.PlaybackComponent;

import app.support.cb_2;

public final class ImportStickersAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final PlaybackComponent channel;

    public ImportStickersAction(Context context, Uri uri, PlaybackComponent playbackComponent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.channel = playbackComponent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call returns a new instance with the same context, URI and component, tied to the
        // given continuation; obj is not used.
        return new ImportStickersAction(this.context, this.uri, this.channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or these casts throw
        // ClassCastException.
        ImportStickersAction importStickersAction = (ImportStickersAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ak.y_2.a;
        importStickersAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlaybackComponent playbackComponent = this.channel;
        Uri uri = this.uri;
        Context context = this.context;
        ak.a_2.e(obj);
        try {
            // A failure to persist the read permission is ignored
            try {
                context.getContentResolver().takePersistableUriPermission(uri, 1);
            } catch (Throwable th) {
                ak.a_2.b(th);
            }
            // If the resolver returns a null stream, the import is skipped: no analytics event is
            // logged and no ErrorMessage is sent.
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream != null) {
                try {
                    StickerImporter.importStickers(context.getContentResolver().getType(uri), openInputStream);
                    Tracker.firebaseAnalytics.logEvent("stickers_imported", new Bundle());
                } catch (Throwable th) {
                    // On failure the stream and the error go to cb_2.a and the error is rethrown.
                    // Only Exception subclasses reach the outer handler, so an Error leaves
                    // invokeSuspend.
                    cb_2.a(openInputStream, th);
                    throw th;
                }
                // close runs only after a successful import and event log; the failing path leaves
                // the stream to cb_2.a.
                openInputStream.close();
            }
        } catch (Exception e) {
            Tracker.firebaseAnalytics.logEvent("stickers_imported_failed", new Bundle());
            // Only the two StickersRepository import exceptions get their own text. Any other
            // Exception maps to something_went_wrong, including one thrown while the stream is
            // being opened.
            int message;
            if (e instanceof StickersRepository.ImportException.NoStickersFound) {
                message = R.string.stickers_not_found;
            } else if (e instanceof StickersRepository.ImportException.FailedReadStickers) {
                message = R.string.failed_to_load_stickers;
            } else {
                message = R.string.something_went_wrong;
            }
            playbackComponent.p(new ErrorMessage(message, null));
        }
        return ak.y_2.a;
    }
}
