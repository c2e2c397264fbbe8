// Stand-in for the list kotlin.text's MatcherMatchResult.groupValues builds (text.MatchResultImpl
// is the project's copy of that class): group i's text, "" for a group that took no part.
package collections;

import java.util.AbstractList;
import text.MatchResultImpl;

public final class GroupValueList extends AbstractList<String> {
    public final MatchResultImpl result;

    public GroupValueList(MatchResultImpl result) {
        this.result = result;
    }

    @Override
    public int size() {
        return this.result.matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = this.result.matcher.group(index);
        return group != null ? group : "";
    }
}
