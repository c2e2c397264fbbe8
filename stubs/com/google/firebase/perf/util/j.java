// Stands in for Firebase Performance's Timer under its R8 name (TaskRunnable kind 4). Plain
// stand-in: it keeps no time.
package com.google.firebase.perf.util;

public class j {
}
