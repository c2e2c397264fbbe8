/*
 * Launches one of three picker requests on the stored launcher each time it is invoked. Variant 0
 * sends a MIME-type array accepting any type, and variant 1 an array accepting only audio. Every
 * other variant builds a visual-media request with the AndroidX photo-picker builder. Each path
 * returns Unit, so the object can be passed wherever a no-argument Kotlin callback is expected.
 */
package app.paywall;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.provider.MediaStore;

import com.google.android.gms.measurement.internal.k2_2;

import app.common.LauncherDelegate;

import androidx.activity.result.PickVisualMediaRequest;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

public final class MediaPickRequest implements Function0 {
    public final int variant;

    public MediaPickRequest(LauncherDelegate launcherDelegate, int i) {
        this.variant = i;
        this.launcher = launcherDelegate;
    }

    public final LauncherDelegate launcher;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.launcher.launch(new String[]{"*/*"});
                return Unit.INSTANCE;
            case 1:
                this.launcher.launch(new String[]{"audio/*"});
                return Unit.INSTANCE;
            default:
                // The limit is read on SDK 33 and up, or on SDK 30 to 32 when k2_2.a() returns at
                // least 2; on any other device Integer.MAX_VALUE is what reaches setMaxItems.
                int i = Build.VERSION.SDK_INT;
                // The picker's item limit is only queried where the platform provides it.
                int maxLimit = (i >= 33 || (i >= 30 && k2_2.a() >= 2)) ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
                PickVisualMediaRequest.Builder pickerRequest = new PickVisualMediaRequest.Builder();
                PickVisualMedia.ImageAndVideo pickerMode = PickVisualMedia.ImageAndVideo.INSTANCE;
                pickerRequest.setMediaType(pickerMode);
                if (i >= 33 || (i >= 30 && k2_2.a() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                // This later call replaces the ImageAndVideo type set above, so the request that
                // gets launched asks for video only.
                pickerRequest.setMediaType(PickVisualMedia.VideoOnly.INSTANCE);
                pickerRequest.setMaxItems(maxLimit);
                pickerRequest.setDefaultTab(PickVisualMedia.DefaultTab.PhotosTab.INSTANCE);
                this.launcher.launch(pickerRequest.build());
                return Unit.INSTANCE;
        }
    }
}
