/*
 * Immutable record of one tutorial holding id, title, description, durationSec and a links map.
 * equals compares all five fields in declaration order and returns false at the first mismatch;
 * hashCode draws on the same five fields, and toString prints them in declaration order.
 */
package app.editor.ui2;

import java.util.Map;

import t.DrawContextUtil;

public final class Tutorial {
    public final String id;

    public final String title;

    public final String description;

    public final int durationSec;

    public final Map links;

    public Tutorial(String id, String title, String description, int durationSec, Map links) {
        qk.k_2.g(id, "id");
        qk.k_2.g(title, "title");
        this.id = id;
        this.title = title;
        this.description = description;
        this.durationSec = durationSec;
        this.links = links;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so null and objects of other types are never equal.
        if (!(other instanceof Tutorial)) return false;
        Tutorial tutorial = (Tutorial) other;
        if (!qk.k_2.c(id, tutorial.id)) return false;
        if (!qk.k_2.c(title, tutorial.title)) return false;
        if (!qk.k_2.c(description, tutorial.description)) return false;
        // durationSec is compared as a primitive int, while the other fields go through qk.k_2.c.
        if (durationSec != tutorial.durationSec) return false;
        if (!qk.k_2.c(links, tutorial.links)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode is called directly, so id must be non-null whenever hashCode runs.
        int resultId = id.hashCode();
        int result = DrawContextUtil.combineString(title, resultId * 31, 31);
        result = DrawContextUtil.combineString(description, result, 31);
        result = h1.r_2.d(durationSec, result, 31);
        // A null links map contributes zero to the hash.
        result = (links == null ? 0 : links.hashCode()) + result;
        return result;
    }

    @Override
    public final String toString() {
        return "Tutorial(id=" + id + ", title=" + title + ", description=" + description + ", durationSec=" + durationSec + ", links=" + links + ")";
    }
}
