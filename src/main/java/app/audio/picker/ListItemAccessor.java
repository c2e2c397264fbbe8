/*
 * Maps a list index to a value for that item, or puts the captured list into ProjectsState,
 * depending on kind. Kinds 0 to 3 read the captured list at the index, so an index outside it
 * throws IndexOutOfBoundsException.
 */
package app.audio.picker;

import app.dto.CategoryDto;
import app.media.MediaItem;
import app.projects.ProjectsState;

import com.lanvavia.editor.dto.EffectConfig;

import java.util.List;

public final class ListItemAccessor implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;

    public ListItemAccessor(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int index = ((Integer) obj).intValue();
                return ((MediaItem) this.items.get(index)).id;
            }
            case 1: {
                int index = ((Integer) obj).intValue();
                // Combines effect type and position: ordinal 3 at index 5 gives 30005, and
                // different pairs give different results while the index stays below 10000.
                return ((EffectConfig) this.items.get(index)).ordinal() * 10000 + index;
            }
            case 2: {
                int index = ((Integer) obj).intValue();
                return this.items.get(index);
            }
            case 3: {
                int index = ((Integer) obj).intValue();
                return ((CategoryDto) this.items.get(index)).name;
            }
            case 4: {
                ProjectsState state = (ProjectsState) obj;
                qk.k_2.g(state, "$this$reduce");
                // Kind 4 and the default branch both copy ProjectsState, putting the captured list
                // in the first or the second copy argument.
                return ProjectsState.copy$default(state, this.items, null, null, false, false, 30);
            }
            default: {
                ProjectsState state = (ProjectsState) obj;
                qk.k_2.g(state, "$this$reduce");
                return ProjectsState.copy$default(state, null, this.items, null, false, false, 29);
            }
        }
    }
}
