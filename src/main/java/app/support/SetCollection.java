/*
 * A Collection that can also return its elements as a Set.
 */
package app.support;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
  Set toSet();
}
