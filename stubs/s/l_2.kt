// Stand-in for Compose animation's AnimatedContentScope under the decompiled name s.l_2 (the scope
// ScreenContentLambda's AnimatedContent bodies, kinds 2 and 3, are cast to).
package s

typealias l_2 = androidx.compose.animation.AnimatedContentScope
