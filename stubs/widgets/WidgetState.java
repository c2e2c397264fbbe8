// Stand-in for the state type widgets.WidgetRenderer.render takes (selection.s0_2 kind 24); no
// caller shows members.
package widgets;

public class WidgetState {
}
