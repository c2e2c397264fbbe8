// Stand-in for a type of the merged library code under the decompiled name editor.state.t2_2, which
// app.support.ma_2.a takes (selection.a_2 kind 11); no caller shows members.
package editor.state;

public class t2_2 {
}
