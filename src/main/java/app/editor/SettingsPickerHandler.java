/*
 * Maps each picker selection to a task object and hands it, together with the held coroutine
 * scope, to d0_2.A. The variant fixes both the expected value type and the task. A Boolean goes to
 * PlaybackController. A FeaturesRefreshRate or an AudioTrack2 goes to n1_2 with code 11 or 14. A
 * Resolution goes to ResolutionSettingsWriter in mode 0, 1 or 2. A SocialSource goes to z_2 with
 * code 10.
 */
package app.editor;

import androidx.compose.foundation.text.selection.n1_2;

import kotlin.Unit;

import app.media.AudioTrack2;

import app.tracking.PlaybackController;

import kotlinx.coroutines.CoroutineScope;
import cl.d0_2;

import com.lanvavia.editor.dto.FeaturesRefreshRate;
import com.lanvavia.editor.dto.Resolution;
import com.lanvavia.editor.sheets.SocialSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.editor.tasks.z_2;

public final class SettingsPickerHandler implements Function1 {
    public final int variant;
    public final CoroutineScope scope;

    /**
     * The variant must match the type the caller passes to invoke; a mismatch throws
     * ClassCastException.
     */
    public SettingsPickerHandler(CoroutineScope coroutineScope, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        CoroutineScope coroutineScope = this.scope;
        switch (variant) {
            case 0:
                // Unboxing throws NullPointerException when value is null.
                PlaybackController playbackController = new PlaybackController(((Boolean) value).booleanValue(), null, 3);
                d0_2.A(coroutineScope, null, null, playbackController, 3);
                return Unit.INSTANCE;
            case 1:
                FeaturesRefreshRate featuresRefreshRate = (FeaturesRefreshRate) value;
                // Cases 1 to 4 and the default case reject null through checkNotNullParameter,
                // which reports the name shown.
                Intrinsics.checkNotNullParameter(featuresRefreshRate, "it");
                n1_2 refreshRateTask = new n1_2(featuresRefreshRate, null, 11);
                d0_2.A(coroutineScope, null, null, refreshRateTask, 3);
                return Unit.INSTANCE;
            case 2:
                Resolution resolution = (Resolution) value;
                Intrinsics.checkNotNullParameter(resolution, "it");
                ResolutionSettingsWriter resolutionSettingsWriter = new ResolutionSettingsWriter(resolution, null, 0);
                d0_2.A(coroutineScope, null, null, resolutionSettingsWriter, 3);
                return Unit.INSTANCE;
            case 3:
                AudioTrack2 audioTrack = (AudioTrack2) value;
                Intrinsics.checkNotNullParameter(audioTrack, "it");
                n1_2 audioTrackTask = new n1_2(audioTrack, null, 14);
                d0_2.A(coroutineScope, null, null, audioTrackTask, 3);
                return Unit.INSTANCE;
            case 4:
                Resolution resolution2 = (Resolution) value;
                Intrinsics.checkNotNullParameter(resolution2, "it");
                ResolutionSettingsWriter resolutionSettingsWriter2 = new ResolutionSettingsWriter(resolution2, null, 1);
                d0_2.A(coroutineScope, null, null, resolutionSettingsWriter2, 3);
                return Unit.INSTANCE;
            case 5:
                // This case wraps the Resolution without a null check, unlike cases 2 and 4.
                ResolutionSettingsWriter resolutionSettingsWriter3 = new ResolutionSettingsWriter((Resolution) value, null, 2);
                d0_2.A(coroutineScope, null, null, resolutionSettingsWriter3, 3);
                return Unit.INSTANCE;
            // Any variant above 5, or below 0, is read as a SocialSource.
            default:
                SocialSource socialSource = (SocialSource) value;
                Intrinsics.checkNotNullParameter(socialSource, "chosen");
                z_2 socialSourceTask = new z_2(socialSource, null, 10);
                d0_2.A(coroutineScope, null, null, socialSourceTask, 3);
                return Unit.INSTANCE;
        }
    }
}
