package com.google.android.gms.internal.ads;

/**
 * The video processor's frame timer (VideoProcessor.frameTimer); nothing reads it yet.
 */
public final class v31 {
}
