package com.google.firebase.crashlytics.internal.settings;

/**
 * Stands in for an R8-merged class that the build put in Crashlytics' settings package (closed
 * source, obfuscated); PaywallState keeps one static instance and no caller reads its members.
 */
public final class a_2 {
}
