// Stand-in for a value type of Compose's merged library code under the decompiled name x0.k1_2,
// which app.support.ze_2.a takes (selection.a_2 kind 13); no caller shows members.
package x0;

public class k1_2 {
}
