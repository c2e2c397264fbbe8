// Stand-in for Material 3's SwipeToDismissBoxValue: where a swipe-to-dismiss box settles.
package androidx.compose.material3

enum class SwipeToDismissBoxValue { StartToEnd, EndToStart, Settled }
