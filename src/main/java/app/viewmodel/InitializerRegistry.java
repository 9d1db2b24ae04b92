/*
 * Keeps a list of entries, each matched against a requested class by assignability. findFactory
 * returns the b of the first entry whose a is the class or one of its supertypes.
 * getCompatibleTypes collects every distinct b that is a subtype of baseType, taken from entries
 * whose a matches in the same way. Both methods are synchronized on the registry.
 */
package app.viewmodel;

import d8.o_2;

import java.util.ArrayList;
import java.util.List;

public final class InitializerRegistry {

    public final List entries;

    public InitializerRegistry() {
        entries = new ArrayList<>();
    }

    public synchronized o_2 findFactory(Class modelClass) {
        int size = entries.size();
        // Entries are searched in insertion order, so an earlier, broader entry shadows a later,
        // exact one. The method returns null when no entry matches.
        for (int i = 0; i < size; i++) {
            r8.d_2 entry = (r8.d_2) entries.get(i);
            if (entry.a.isAssignableFrom(modelClass)) {
                return entry.b;
            }
        }
        return null;
    }

    public synchronized ArrayList getCompatibleTypes(Class modelClass, Class baseType) {
        ArrayList foundTypes = new ArrayList();
        // The type itself already is a baseType
        if (baseType.isAssignableFrom(modelClass)) {
            foundTypes.add(baseType);
            return foundTypes;
        }

        for (p8.b_2 entry : (List<p8.b_2>) entries) {
            // The contains check keeps each type once, even if several entries map to it.
            if (entry.a.isAssignableFrom(modelClass) && baseType.isAssignableFrom(entry.b) && !foundTypes.contains(entry.b)) {
                foundTypes.add(entry.b);
            }
        }
        return foundTypes;
    }

    public InitializerRegistry(int kind) {
        switch (kind) {
            case 3:
                // this kind keeps no entry list
                entries = null;
                break;
            case 5:
                entries = new ArrayList<>(20);
                break;
            default:
                entries = new ArrayList<>();
                break;
        }
    }

    public InitializerRegistry(List entries) {
        // The registry keeps this very list, so changes made through either reference are seen by
        // both.
        this.entries = entries;
    }

}
