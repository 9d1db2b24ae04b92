package app.viewmodel;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.z0_2;
import kotlin.jvm.internal.Intrinsics;

/** A compact {@link c1_2} implementation that creates the {@link z0_2} by using a given
 * list of {@link ViewModelInitializer} for specific classes.
 */
public final class InitializerViewModelFactory implements c1_2 {

    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        this.initializers = initializers;
    }



    @Override
    public final z0_2 h(Class modelClass, MutableExtras extras) {
        // The loop never breaks early. A later match that returns something other than a z0_2
        // discards an earlier hit.
        z0_2 viewModel = null;

        // the last initializer registered for the class decides the result
        for (ViewModelInitializer initializer : initializers) {
            if (Intrinsics.areEqual(initializer.viewModelClass, modelClass)) {
                Object createdViewModel = initializer.initializer.invoke(extras);
                if (createdViewModel instanceof z0_2) {
                    viewModel = (z0_2) createdViewModel;
                } else {
                    viewModel = null;
                }
            }
        }
        // Reached when no initializer matched, or when the last match returned a non-z0_2 result.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return viewModel;
    }
}
