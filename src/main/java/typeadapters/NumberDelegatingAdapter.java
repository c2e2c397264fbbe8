/*
 * Abstract Gson TypeAdapter whose subclasses supply another TypeAdapter through delegate().
 */
package typeadapters;

import com.google.gson.TypeAdapter;

public abstract class NumberDelegatingAdapter extends TypeAdapter {

    public abstract TypeAdapter delegate();

}
