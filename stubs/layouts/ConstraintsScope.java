// Stand-in for Compose foundation's BoxWithConstraintsScopeImpl under the decompiled name
// layouts.ConstraintsScope: the measure scope and the packed constraints a BoxWithConstraints'
// content reads (selection.s0_2 kind 3 builds it).
package layouts;

public final class ConstraintsScope {
    public final androidx.compose.ui.unit.Density density;
    public final long constraints;

    public ConstraintsScope(androidx.compose.ui.unit.Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
