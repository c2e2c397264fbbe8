// Stands in for media3 ExoPlayerImpl under its R8 name (DispatchTask kinds 1 and 17): the
// pending-operation count and discontinuity fields of a playback-info update, the playback info
// A0, masking index/position B0/C0, the media-source holders O, the scratch period N;
// m0 updatePlaybackInfo, j0 setVideoOutputInternal.
package z4;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    public int d0;
    public int e0;
    public boolean f0;
    public o0_2 A0;
    public int B0;
    public long C0;
    public List O = new ArrayList();
    public r4.n0_2 N;

    public void m0(o0_2 playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason) {
        this.A0 = playbackInfo;
    }

    public void j0(Object videoOutput) {
    }
}
