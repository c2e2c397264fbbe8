// Stand-in for an R8-merged Compose text input value under the decompiled name
// androidx.compose.ui.text.input.g_2 (an input command a text input session receives; no member
// is read on this host).
package androidx.compose.ui.text.input

interface g_2
