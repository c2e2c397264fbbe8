/*
 * Function0 that starts the system photo picker for one of two root-toolbar actions chosen by
 * kind. Kind 0 adds an overlay with images and videos; any other kind adds a clip with videos
 * only. Each call reports the matching Analytics action with source TOOLBAR_ROOT, then builds a
 * PickVisualMediaRequest on the photos tab. The item limit comes from MediaStore where the API
 * check passes, and the finished request goes to picker. An exception anywhere in that sequence
 * becomes a project_media_picker_failed error on host. Both branches return the kotlin.Unit held
 * in ak.y_2.a.
 */
package app.audio.picker;

import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import app.base.BaseViewModel;
import app.root.Tracker;

import com.google.android.gms.measurement.internal.k2_2;
import com.lanvavia.app.R;
import com.lanvavia.root.Analytics;

import editor.state.ErrorMessage;
import editor.state.PlaybackComponent;

import java.io.FileNotFoundException;

import app.core.o8_2;

public final class MediaPickerAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 for overlays, every other value for clips.
     */
    public final int kind;
    public final PlaybackComponent host;
    /**
     * Receives the built request in both branches.
     */
    public final o8_2 picker;

    public MediaPickerAction(d.i_2 picker, PlaybackComponent host, int kind) {
        this.kind = kind;
        this.picker = picker;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = ak.y_2.a;
        Analytics.Source source = Analytics.Source.TOOLBAR_ROOT;
        PickVisualMedia.ImageAndVideo mode = PickVisualMedia.ImageAndVideo.INSTANCE;
        // Stays Integer.MAX_VALUE on devices that fail the API check below.
        int maxLimit = Integer.MAX_VALUE;
        // Both branches open on the photos tab, including the video-only clip request.
        PickVisualMedia.DefaultTab.PhotosTab filter = PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
        BaseViewModel baseViewModel = this.host;
        o8_2 valueConsumer = this.picker;
        switch (i) {
            case 0:
                try {
                    if (false) {
                        throw new FileNotFoundException((String) null);
                    }
                    // Reported before the request is built, so a later failure inside the try
                    // still leaves the ADD_OVERLAY event sent.
                    Tracker.logAction(Analytics.Action.ADD_OVERLAY, source);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The system photo picker limit exists on API 33 or on API 30+ with extension level 2.
                    if (sdkInt >= 33 || sdkInt >= 30 && k2_2.a() >= 2) {
                        // Example: on API 34 the limit comes from MediaStore, and on API 31 it
                        // does only if k2_2.a() returns at least 2.
                        maxLimit = MediaStore.getPickImagesMaxLimit();
                    }
                    PickVisualMediaRequest.Builder pickerRequest = new PickVisualMediaRequest.Builder();
                    pickerRequest.setMediaType(mode);
                    if (sdkInt >= 33 || sdkInt >= 30 && k2_2.a() >= 2) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    pickerRequest.setMediaType(mode);
                    pickerRequest.setMaxItems(maxLimit);
                    pickerRequest.setDefaultTab(filter);
                    // The hand-off sits inside the try, so an exception it raises is also caught
                    // and shown as an error instead of propagating.
                    valueConsumer.a(pickerRequest.build());
                } catch (Exception e) {
                    // Every exception type lands here. The exception itself is dropped, and host
                    // receives only the fixed message resource with a null second argument.
                    baseViewModel.showError(new ErrorMessage(R.string.project_media_picker_failed, null));
                }
                return unit;
            // Every kind other than 0 ends up here, including negative or unexpected values.
            default:
                try {
                    // Uses the same TOOLBAR_ROOT source as the overlay branch.
                    Tracker.logAction(Analytics.Action.ADD_CLIP, source);
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 33 || sdkInt >= 30 && k2_2.a() >= 2) {
                        maxLimit = MediaStore.getPickImagesMaxLimit();
                    }
                    PickVisualMedia.VideoOnly clipMode = PickVisualMedia.VideoOnly.INSTANCE;
                    PickVisualMediaRequest.Builder pickerRequest = new PickVisualMediaRequest.Builder();
                    pickerRequest.setMediaType(mode);
                    if (sdkInt >= 33 || sdkInt >= 30 && k2_2.a() >= 2) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    // Clip requests swap mode for VideoOnly just before sending. Overlay requests
                    // keep ImageAndVideo.
                    pickerRequest.setMediaType(clipMode);
                    pickerRequest.setMaxItems(maxLimit);
                    pickerRequest.setDefaultTab(filter);
                    valueConsumer.a(pickerRequest.build());
                } catch (Exception e) {
                    baseViewModel.showError(new ErrorMessage(R.string.project_media_picker_failed, null));
                }
                return unit;
        }
    }
}
