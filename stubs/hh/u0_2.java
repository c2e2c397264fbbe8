// Stand-in for a state type of the merged library code under the decompiled name hh.u0_2, which
// app.support.fa_2.a and ma_2.a take (selection.a_2 kinds 10, 11); no Java caller shows members.
package hh;

public class u0_2 {
}
