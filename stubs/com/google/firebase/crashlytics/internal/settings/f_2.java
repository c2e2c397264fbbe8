package com.google.firebase.crashlytics.internal.settings;

/**
 * Stands in for an R8-merged builder class that the build put in Crashlytics' settings package
 * (closed source, obfuscated); the Custom Tabs intent builder keeps one as its colour-scheme builder.
 */
public final class f_2 {
    public final int a;
    public final boolean b;

    public f_2(int kind, boolean flag) {
        this.a = kind;
        this.b = flag;
    }
}
