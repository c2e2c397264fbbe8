/*
 * Declares an abstract base whose only member is a shared static ne.a_2 built with argument 2.
 */
package protobuf;

public abstract class AbstractProtobufEncoder implements me.a_2 {
    public static final ne.a_2 defaultEncoder = new ne.a_2(2);
}
