/*
 * Lazily creates and caches startup components whose initializer classes are named in a metadata
 * bundle. discoverComponents loads each class whose metadata value matches the startup string
 * resource and keeps the Initializer subtypes. It then initializes every class it has collected.
 * initializeComponent instantiates an initializer, builds its dependencies depth-first, and stores
 * the created value in a map so each class is created at most once. A set of classes still in
 * progress detects dependency cycles. A single shared instance comes from getInstance.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.alvedex.sportsforall.R;
import com.bumptech.glide.SharedHelpers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    public static volatile AppInitializer instance;
    public final HashSet discovered;
    /**
     * Maps each initializer class to the value its create call returned; this is the cache that
     * prevents a second creation.
     */
    public final HashMap initialized;
    public final Context context;


    public final Object initializeComponent(Class cls, HashSet initializing) {
        try {
            boolean isEnabled = SharedHelpers.isTraceEnabled();

            try {

                if (isEnabled) {
                    Trace.beginSection(cls.getSimpleName());
                }


                // A class already in this set is still waiting on its dependencies. For example, A
                // needs B and B needs A: A is added, B is added, and asking for A again throws
                // here.
                if (initializing.contains(cls)) {
                    String name = cls.getName();
                    // This throw sits outside the inner try, so it is not wrapped in
                    // StartupException; the outer catch passes it on unchanged.
                    throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", name));
                }

                HashMap initializingComponentMap = this.initialized;
                if (!initializingComponentMap.containsKey(cls)) {
                    initializing.add(cls);

                    try {
                        Class<? extends Initializer> clazz = cls;
                        // Initializers need a no-argument constructor; reflection failures are
                        // wrapped in StartupException below.
                        Object instance = clazz.getDeclaredConstructor().newInstance();
                        Initializer componentInstance = (Initializer)instance;
                        List dependenciesList = componentInstance.dependencies();
                        if (!dependenciesList.isEmpty()) {
                            Iterator iterator = ((List)dependenciesList).iterator();

                            while(iterator.hasNext()) {
                                Class dependencyComponentClass = (Class) iterator.next();
                                if (!(initializingComponentMap.containsKey(dependencyComponentClass))) {
                                    // Dependencies are created before the component itself,
                                    // sharing the same in-progress set so cycles through any depth
                                    // are caught.
                                    this.initializeComponent(dependencyComponentClass, initializing);
                                }
                            }
                        }
                        Object componentValue = componentInstance.create(this.context);
                        // The class leaves the in-progress set only after create succeeds, and
                        // then its value is cached.
                        initializing.remove(cls);
                        initializingComponentMap.put(cls, componentValue);
                        return componentValue;
                    } catch (Throwable t) {
                        throw new StartupException(t);
                    }
                } else {
                    return initializingComponentMap.get(cls);
                }
            } finally {
                Trace.endSection();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows any Throwable without declaring it, so checked exceptions pass through
     * initializeComponent unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }


    public AppInitializer(Context application) {
        // The application context is kept instead of the passed context, so an activity is not
        // held by the singleton.
        this.context = application.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context con) {
        if (instance == null) {
            Object monitor = lock;

            synchronized(monitor) {
                if (instance == null) {
                    instance = new AppInitializer(con);
                }

            }
        }

        return instance;
    }

    // Collects the initializers registered in the metadata and initializes all discovered ones
    public final void discoverComponents(Bundle metadata) {
        String resourceName = context.getString(R.string.androidx_startup);
        // A null bundle leaves nothing discovered and initializes nothing.
        if (metadata != null) {
            try {
                HashSet<Class<?>> pendingClasses = new HashSet<>();
                Set<String> metadataKeys = metadata.keySet();

                for (String key : metadataKeys) {
                    String value = metadata.getString(key, null);

                    // Only entries whose value equals the startup resource string are treated as
                    // component class names; other metadata keys are ignored.
                    if (resourceName.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);

                        }
                    }
                }

                // Every class found so far is initialized; classes already cached from earlier
                // calls return their stored value.
                for (Class<?> pendingClass : (HashSet<Class<?>>) discovered) {
                    initializeComponent(pendingClass, pendingClasses);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }
}
