// Stand-in for Compose runtime's Snapshot under the decompiled name h1.g_2 (e() its read
// observer). The stand-in keeps no snapshots (DESIGN section 4): no instance is ever current, so
// the callers' Snapshot.withoutReadObservation steps (settings.a_2 k / l / p) see none.
package h1;

import kotlin.jvm.functions.Function1;

public abstract class g_2 {
    public abstract Function1 e();
}
