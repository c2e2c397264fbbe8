/*
 * Reducer that puts the two stored ints into an ExportState as video and audio progress; mask 505
 * keeps every other field. The constructor then derives progress as their minimum, so 70 and 40
 * give 40.
 */
package app.export;

import kotlin.jvm.functions.Function1;

public final class ProgressReducer implements Function1<ExportState, ExportState> {
    public final int audioProgress;
    public final int videoProgress;

    public ProgressReducer(int videoProgress, int audioProgress) {
        this.videoProgress = videoProgress;
        this.audioProgress = audioProgress;
    }

    @Override // pk.Function1
    public final ExportState invoke(ExportState it) {
        return ExportState.copy$default(it, null, Integer.valueOf(this.videoProgress), Integer.valueOf(this.audioProgress), null, 0.0f, null, null, null, false, 505);
    }
}
