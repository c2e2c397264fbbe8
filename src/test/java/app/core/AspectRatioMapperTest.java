package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvavia.editor.dto.AspectRatio;

import org.junit.Test;

import settings.ProjectProprietiesEntity;

/** A stored ratio maps back to the nearest aspect ratio; a missing one stays missing. */
public class AspectRatioMapperTest {
    @Test
    public void picksTheNearestStoredRatio() {
        ProjectProprietiesEntity wide = new ProjectProprietiesEntity(0L, "p", 1.7f, null, null);
        assertEquals(AspectRatio.RATIO_16_9, AspectRatioMapper.toModel(wide).getAspectRatio());

        ProjectProprietiesEntity none = new ProjectProprietiesEntity(0L, "p", null, null, null);
        assertNull(AspectRatioMapper.toModel(none).getAspectRatio());
    }
}
