// Stands in for media3 ExoPlayerImplInternal's playback-info update under the R8 name the
// decompiled DispatchTask (kind 17) reads: b acknowledged operations, c whether d (the discontinuity
// reason) is set, e the PlaybackInfo (z4.o0_2).
package com.google.android.gms.internal.ads;

public class ln1 {
    public int b;
    public boolean c;
    public int d;
    public Object e;
}
