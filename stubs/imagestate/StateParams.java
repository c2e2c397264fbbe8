// Stand-in for the parameters type material3.u0_2.a takes under the name selection.s0_2 kind 2
// gives it (imagestate.StateParams); no caller shows members.
package imagestate;

public class StateParams {
}
