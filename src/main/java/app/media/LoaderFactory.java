/*
 * Keeps one Dispatcher built in the static initializer and shares it across every LoaderWrapper,
 * each built from a new BoundedPool for the given id, the callback and a fixed 23.
 */
package app.media;

import dispatch.Dispatcher;

public abstract class LoaderFactory {

    // Variable declarations
    public static final Dispatcher instance;

    public static loader.LoaderWrapper createLoader(int id, RegistrationFormState callback) {
        pools.BoundedPool runner = new pools.BoundedPool(id);
        Dispatcher dispatcher = instance;
        return new loader.LoaderWrapper(runner, callback, dispatcher, 23);
    }

    // Static initializer
    static {
        Dispatcher p = new Dispatcher(29);
        instance = p;
    }
}
