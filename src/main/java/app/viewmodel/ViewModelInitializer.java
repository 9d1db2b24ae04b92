/*
 * Pairs a view-model class with the function that InitializerViewModelFactory invokes with extras
 * for that class. This constructor always supplies u0_2.a.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.u0_2;

public final class ViewModelInitializer {

    public final Class viewModelClass;

    public final Function1 initializer;

    public ViewModelInitializer(Class viewModelClass) {
        u0_2 defaultInitializer = u0_2.a;
        this.viewModelClass = viewModelClass;
        this.initializer = defaultInitializer;
    }

}
