/*
 * Abstract callback that receives an ArrayList of items through accept.
 */
package app.support;

import java.util.ArrayList;

public abstract class ListConsumer {
    public abstract void accept(ArrayList items);
}
