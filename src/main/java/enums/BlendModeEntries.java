package enums;

import java.util.AbstractList;

/**
 * The entries of an enum class as a read-only list over its values array
 * (EnumEntriesHolder.enumEntries).
 */
public final class BlendModeEntries extends AbstractList<Object> {
    public final Enum[] entries;

    public BlendModeEntries(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }
}
