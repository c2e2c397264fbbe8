package com.google.common.reflect;

import android.media.MediaCodec;

/**
 * Codec helpers of the project under a decompiled name: b tells whether a buffer is the last one
 * of its stream.
 */
public final class a_2 {

    public static boolean b(MediaCodec.BufferInfo info) {
        return (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }
}
