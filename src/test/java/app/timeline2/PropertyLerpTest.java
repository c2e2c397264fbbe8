package app.timeline2;

import static org.junit.Assert.assertEquals;

import dto.VectorMapper;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;

/** A property eases toward another of the same parameter; other parameters are refused. */
public class PropertyLerpTest {
    @Test
    public void lerpsTheValueAndKeepsTheParameter() {
        ParamDef gain = new ParamDef("gain", VectorMapper.FLOAT_MAPPER, null, null) {};
        Property from = new Property(gain, new FloatVector(0.0f), Reflection.getOrCreateKotlinClass(FloatVector.class));
        Property to = from.withValue(new FloatVector(10.0f));

        Property quarter = from.lerp(to, 0.25f);
        assertEquals(2.5f, ((FloatVector) quarter.value).value, 1e-6f);
        assertEquals(gain, quarter.config);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnotherParameter() {
        ParamDef gain = new ParamDef("gain", VectorMapper.FLOAT_MAPPER, null, null) {};
        ParamDef level = new ParamDef("level", VectorMapper.FLOAT_MAPPER, null, null) {};
        new Property(gain, new FloatVector(0.0f), Reflection.getOrCreateKotlinClass(FloatVector.class))
                .lerpTo(new Property(level, new FloatVector(1.0f), Reflection.getOrCreateKotlinClass(FloatVector.class)), 0.5f);
    }
}
