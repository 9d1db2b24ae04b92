/*
 * Keeps ViewModelStore objects by string key and clears them all when this view model is cleared.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import connection.ProviderFactory;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel implements NavViewModelStoreProvider {

    public final LinkedHashMap<String, ViewModelStore> stores = new LinkedHashMap<>();

    @Override
    public final void onCleared() {
        // Each store is cleared before the map is emptied, so every view model it holds is cleared
        // too instead of just dropped.
        for (ViewModelStore store : stores.values()) {
            store.clear();
        }
        stores.clear();
    }

    @NonNull
    @Override
    public final String toString() {
        // For stores keyed home and detail, it yields NavControllerViewModel{hex identity hash}
        // ViewModelStores (home, detail), in insertion order because the map is linked.
        StringBuilder sb = new StringBuilder("NavControllerViewModel{")
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append("} ViewModelStores (");
        Iterator<String> iterator = stores.keySet().iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }

    public static final ProviderFactory FACTORY = new ProviderFactory(2);
}
