/*
 * Runs once a sticker's composition has loaded. It logs "stickers_add" and closes the dialog, and
 * if the file state holds a file it builds a StickerClip and passes it to onAdded.
 */
package app.editor.ui2;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import app.dto.CategoryDto;
import app.root.Tracker;
import app.timeline2.StickerClip;
import app.timeline2.TimelineUtils;

import com.airbnb.lottie.LottieComposition;
import com.google.firebase.analytics.FirebaseAnalytics;

import editor.state.PlaybackComponent;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StickerAddCallback implements Function1 {

    public final PlaybackComponent editor;
    public final Function1 onAdded;
    public final MutableState file;
    public final List items;
    public final int index;

    public StickerAddCallback(PlaybackComponent container, Function1 callback, MutableState file, CategoryDto category, List items, int index) {
        this.editor = container;
        this.onAdded = callback;
        this.file = file;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        LottieComposition composition = (LottieComposition) obj;
        Intrinsics.checkNotNullParameter(composition, "it");

        String str = "stickers_add";
        FirebaseAnalytics firebaseAnalytics = Tracker.firebaseAnalytics;
        Bundle bundle = new Bundle();
        // The looked-up item is not used, but the call throws if index is outside items.
        this.items.get(this.index);
        firebaseAnalytics.logEvent(str, bundle);
        this.editor.getPlayer().setDialog(null);
        File file = (File) this.file.getValue();
        // With no file, the event is still logged and the dialog still closed, but nothing is
        // added.
        if (file != null) {
            StickerClip sticker = TimelineUtils.createSticker(file, composition);
            this.onAdded.invoke(sticker);
        }
        return Unit.INSTANCE;
    }
}
