/*
 * Event listener that ignores every event and carries a name z and a fixed int y; getName returns
 * z, which stays null under the int-only constructor.
 */
package com.google.firebase.crashlytics.internal.common;

import app.events.EventData;
import app.events.EventListener;

public final class z_2 implements EventListener {
    public static z_2 A;
    public String z;
    public final int y;

    public z_2(int y) {
        this.y = y;
    }

    public z_2(String z, int y) {
        this.y = y;
        this.z = z;
    }

    @Override
    public String getName() {
        return this.z;
    }

    @Override
    public String toString() {
        // Only y == 4 builds a "Phase('" text around z through b_2.m; every other value falls back
        // to Object.toString.
        switch (this.y) {
            case 4:
                return androidx.compose.ui.node.b_2.m(new StringBuilder("Phase('"), this.z, "')");
            default:
                return super.toString();
        }
    }

    @Override
    public void onEvent(EventData eventData) {
    }
}
