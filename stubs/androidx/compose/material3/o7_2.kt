// Stand-in for a Material 3 suspend block under the decompiled name androidx.compose.material3.o7_2
// that IndexedSuspendLambda body 3 runs with its continuation: a suspend () -> Unit lambda class,
// whose JVM form is Function1 (continuation).
package androidx.compose.material3

typealias o7_2 = Function1<Any?, Any?>
