/*
 * Immutable pair of point lists, a previous one and a current one, compared and hashed by their
 * contents.
 */
package app.session;

import java.util.List;

import t.g1_2;

public final class TrackedPoints {
    public final List<geometry.Point2d> prev;
    public final List<geometry.Point2d> curr;

    public TrackedPoints(List<geometry.Point2d> prev, List<geometry.Point2d> curr) {
        this.prev = prev;
        this.curr = curr;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrackedPoints) {
                TrackedPoints other = (TrackedPoints) o;
                // List.equals needs both lists to match element by element in the same order;
                // identical references return true before any list is compared.
                if (!this.prev.equals(other.prev) || !this.curr.equals(other.curr)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Needs both lists non-null; multiplying by 31 means swapping prev and curr usually
        // changes the hash.
        int result = this.prev.hashCode() * 31;
        return this.curr.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackedPoints(prev=");
        sb.append(this.prev);
        sb.append(", curr=");
        return g1_2.k(sb, this.curr, ')');
    }
}
