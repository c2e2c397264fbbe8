package app.anim;

import static org.junit.Assert.assertSame;

import androidx.constraintlayout.compose.b_2;
import androidx.constraintlayout.compose.c_2;

import org.junit.Test;

/** The fade label's block puts the label on the parent's top, between the slider's start and end. */
public class ConstraintBlockTest {
    @Test
    public void labelSitsOverItsSlider() {
        c_2 label = new c_2(1);
        c_2 slider = new c_2(2);
        b_2 scope = new b_2(label);
        new ConstraintBlock(slider, 0).invoke(scope);
        assertSame(scope.c.c, scope.d.links.get(0).getFirst());
        assertSame(slider.d, scope.e.links.get(0).getFirst());
        assertSame(slider.f, scope.g.links.get(0).getFirst());
    }
}
