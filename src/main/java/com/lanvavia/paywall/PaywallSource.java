/*
 * A serializable enum of seventeen paywall sources, with UNKNOWN at ordinal 0. Companion and
 * lazyValue are static members that are built when the class loads.
 */
package com.lanvavia.paywall;

import ads.rewarded.ProviderFactory;

import ak.a_2;

import app.playback.PaywallSerializerProvider;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum PaywallSource {
    UNKNOWN,
    START,
    PROJECTS,
    WORKS,
    SETTINGS,
    BACKGROUND_EFFECTS,
    CHROMA_KEY,
    DUAL_TRACKER,
    TUNE,
    WATERMARK,
    PRECISE_WAVEFORM,
    EXPORT_4K,
    HIGH_BITRATE,
    FADE_CURVE,
    FEATURES_HIGH_RATE,
    BLEND,
    EFFECTS;

    public static final PaywallSerializerProvider Companion = new PaywallSerializerProvider();

    /**
     * Given PUBLICATION mode with ProviderFactory index 1; in Kotlin that mode lets initializers
     * run concurrently but keeps only the first published value.
     */
    public static final Object lazyValue = a_2.c(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(1));

}
