/*
 * Runs once a sticker's Lottie composition has loaded. If any files are selected, the tap toggles
 * the file at index in the selection. Otherwise it logs "stickers_add", closes the dialog, builds
 * a StickerClip from this.file and hands it to onAdd.
 */
package app.editor.ui2;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import app.root.Tracker;
import app.timeline2.StickerClip;
import app.timeline2.TimelineUtils;

import com.airbnb.lottie.LottieComposition;

import editor.state.PlaybackComponent;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StickerAddAction implements Function1 {

    public final int index;
    public final PlaybackComponent editor;
    public final Function1 onAdd;
    public final File file;
    public final MutableState selectedIds;
    public final MutableState files;

    public StickerAddAction(int index, PlaybackComponent editor, Function1 function1, File item, MutableState selectedIds, MutableState files) {
        this.index = index;
        this.editor = editor;
        this.onAdd = function1;
        this.file = item;
        this.selectedIds = selectedIds;
        this.files = files;
    }

    @Override
    public final Object invoke(Object obj) {
        LottieComposition composition = (LottieComposition) obj;
        Intrinsics.checkNotNullParameter(composition, "composition");
        // Selection mode means that at least one file is already selected.
        boolean isMultiSelection = !((Collection) ((Set) this.selectedIds.getValue())).isEmpty();
        int i = this.index;
        MutableState selectedIds = this.selectedIds;
        boolean alreadySelected = true;
        if (isMultiSelection) {
            // While selecting, a tap toggles the file in the selection.
            Set emptySet = (Set) this.selectedIds.getValue();

            List emptySet2 = (List) this.files.getValue();
            Object item = emptySet2.get(i);
            if (!emptySet.contains(item)) {
                alreadySelected = false;
            }
            // Example: with the selection {a}, tapping b gives {a, b}, and tapping a gives {},
            // which ends selection mode for the next tap.
            selectedIds.setValue(alreadySelected ? SetsKt.minus((Set) selectedIds.getValue(), ((List) this.files.getValue()).get(i)) : SetsKt.plus((Set) selectedIds.getValue(), ((List) this.files.getValue()).get(i)));
        } else {
            Tracker.firebaseAnalytics.logEvent("stickers_add", new Bundle());
            this.editor.getPlayer().setDialog(null);
            // Uses the captured file, not files.getValue().get(index).
            StickerClip s = TimelineUtils.createSticker(this.file, composition);
            this.onAdd.invoke(s);
        }
        return Unit.INSTANCE;
    }
}
