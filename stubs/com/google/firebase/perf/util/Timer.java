// Stands in for Firebase Performance's Timer (not on Maven Central: Firebase is a stand-in).
// Plain stand-in: it keeps no time.
package com.google.firebase.perf.util;

public class Timer {
}
