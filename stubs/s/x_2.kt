// Stand-in for Compose animation's AnimatedVisibilityScope under the decompiled name s.x_2 (the
// scope SheetLambda's overlay contents, kinds 5 to 8, are cast to).
package s

typealias x_2 = androidx.compose.animation.AnimatedVisibilityScope
