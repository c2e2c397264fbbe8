/*
 * Converts project properties between the in-memory model and the stored entity, in both
 * directions. On the way out, the aspect ratio is reduced to its float value. On the way back,
 * that float is matched to the nearest AspectRatio entry, so a stored number need not equal any
 * entry exactly. The project id and the start and end positions pass through unchanged.
 */
package app.core;

import app.project.ProjectProperties;
import com.lanvavia.editor.dto.AspectRatio;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import settings.ProjectProprietiesEntity;

public abstract class AspectRatioMapper {
    public static Boolean defaultFlag;

    /**
     * Builds a new entity with id 0L. A missing aspect ratio is stored as null rather than as a
     * number.
     */
    public static final ProjectProprietiesEntity toDto(ProjectProperties projectProperties) {
        AspectRatio aspectRatio = projectProperties.getAspectRatio();
        return new ProjectProprietiesEntity(0L, projectProperties.getProjectId(), aspectRatio != null ? Float.valueOf(aspectRatio.value) : null, projectProperties.startPositionUs, projectProperties.endPositionUs);
    }

    public static final ProjectProperties toModel(ProjectProprietiesEntity projectProprietiesEntity) {
        Object obj;
        AspectRatio ratio;
        Intrinsics.checkNotNullParameter(projectProprietiesEntity, "<this>");
        String str = projectProprietiesEntity.projectId;
        Number storedRatio = projectProprietiesEntity.aspectRatio;
        if (storedRatio != null) {
            float floatValue = storedRatio.floatValue();
            // pick the aspect ratio closest to the stored value
            Iterator enumIterator = AspectRatio.ENTRIES.iterator();
            if (enumIterator.hasNext()) {
                obj = enumIterator.next();
                if (enumIterator.hasNext()) {
                    float abs = Math.abs(((AspectRatio) obj).value - floatValue);
                    do {
                        Object next = enumIterator.next();
                        float abs2 = Math.abs(((AspectRatio) next).value - floatValue);
                        // The strict comparison keeps the earlier entry on a tie. Example: a
                        // stored 1.7 against entries valued 1.0, 1.78 and 0.5625 gives distances
                        // 0.7, 0.08 and 1.1375, so the 1.78 entry wins.
                        if (Float.compare(abs, abs2) > 0) {
                            obj = next;
                            abs = abs2;
                        }
                    } while (enumIterator.hasNext());
                }
            } else {
                // With no entries there is no match, so the model gets a null ratio, the same as
                // when the stored value is null.
                obj = null;
            }
            ratio = (AspectRatio) obj;
        } else {
            ratio = null;
        }
        return new ProjectProperties(str, ratio, projectProprietiesEntity.startPositionUs, projectProprietiesEntity.endPositionUs);
    }
}
