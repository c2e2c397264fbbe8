/*
 * Holds one shared JSON serializer, built once when the class is first loaded and reused by every
 * later reader of gson.
 */
package app.files;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public abstract class GsonHolder {
    public static final com.google.gson.f_2 gson;

    // Builds a Gson instance with default settings
    static {
        // Builds an f_2 from the shared excluder, no instance creators, no custom type adapter
        // factories, the default field-naming and number strategies, and an n5.i_2 policy object.
        wf.d_2 excluder = wf.d_2.A;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        com.google.gson.b_2 fieldNamingStrategy = com.google.gson.f_2.h;
        com.google.gson.l_2 numberStrategy = com.google.gson.f_2.i;
        ArrayDeque filters = new ArrayDeque<>();
        n5.i_2 longPolicy = new n5.i_2(6);
        int factoryCount = factories.size();
        // With both factory lists empty this is 0 + 0 + 3, so capacity is 3 while allFactories
        // itself stays empty.
        int capacity = hierarchyFactories.size() + factoryCount + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Plain factories are added first in reverse order, then hierarchy factories, also
        // reversed, go after them.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean sqlTypesSupported = ag.f_2.a;
        // Copies are handed to the constructor so the serializer never holds the builder-side
        // collections themselves.
        HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        ArrayList hierarchyFactoriesCopy = new ArrayList<>(hierarchyFactories);
        ArrayList filtersCopy = new ArrayList<>(filters);
        gson = new com.google.gson.f_2(excluder, instanceCreatorsCopy, fieldNamingStrategy, factoriesCopy,
                hierarchyFactoriesCopy, allFactories, longPolicy, numberStrategy, filtersCopy);
    }
}
