// Stand-in for a state type of Compose's merged library code under the decompiled name w.c_2, which
// w.g_2's composables take (selection.a_2 kind 14 and its default branch); no caller shows members.
package w;

public class c_2 {
}
