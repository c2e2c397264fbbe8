// Stand-in for Material 3's SnackbarData under the decompiled name u5 that the snackbar hosts'
// content lambdas cast the shown snackbar to; the stand-in's SnackbarData extends it.
package androidx.compose.material3;

public interface u5 {
}
