package collections;

import java.util.AbstractList;

/**
 * The growable list whose elements ProtocolUtils.joinToString prints (an element that is the
 * list itself prints as "(this Collection)").
 */
public abstract class BackingList extends AbstractList<Object> {
}
