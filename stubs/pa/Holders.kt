// Stand-ins for an R8-merged library pair under the decompiled names pa.b_2 (a holder) and pa.a_2
// (built from it). MultiTaskLambda kind 6, which no caller builds, makes one from the other.
package pa

open class b_2

class a_2(@JvmField val source: b_2)
