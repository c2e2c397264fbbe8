package app.core;

import java.util.AbstractMap;

/**
 * Read-only map base whose entries ImmutableMapEntrySet lists.
 */
public abstract class ImmutableMapBase extends AbstractMap<Object, Object> {
}
