// Stand-in for an ML Kit common internal under its decompiled name
// com.google.android.gms.internal.mlkit_common.t_2: EnumEntriesHolder only holds a static field of
// this type, which nothing sets.
package com.google.android.gms.internal.mlkit_common;

public final class t_2 {
}
