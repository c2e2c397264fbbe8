package com.lanvavia;

/**
 * What the Android build generates for the app: a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
