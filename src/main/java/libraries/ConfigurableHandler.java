package libraries;

import java.util.ArrayDeque;
import java.util.HashSet;

/**
 * Behaviour is selected by kind. The runtime type of target depends on kind, and every method
 * casts target to the type that its kind expects. Calling a method that does not match the kind
 * throws ClassCastException.
 * Kind 20 holds the dashboard week page's RecyclerView (GridViewHolder). The library-internal
 * kinds (menu callbacks, insets, Glide encoders/transcoders, pager) had no caller here and were dropped.
 */
public final class ConfigurableHandler {
    public static volatile ConfigurableHandler instance;
    public final int kind;
    public final Object target;

    public ConfigurableHandler(int kind) {
        this.kind = kind;
        // Kinds 1 and 23 get an ArrayDeque and every other kind gets a HashSet. LibraryInfo
        // depends on a Set target.
        switch (kind) {
            case 1:
                this.target = new ArrayDeque<>();
                return;
            case 23:
                this.target = new ArrayDeque<>();
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    public ConfigurableHandler(Object obj, int i) {
        this.kind = i;
        // Nothing checks that obj has the type that kind i expects.
        this.target = obj;
    }
}
