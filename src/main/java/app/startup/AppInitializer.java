/*
 * Collects Initializer classes named as keys in a metadata Bundle and builds each one with
 * initializeComponent. That method constructs the class, builds its listed dependencies first,
 * calls create with the application context and caches the result. The shared instance comes
 * lazily from getInstance, and its set and map live as long as it does, so a repeated request
 * returns the cached result instead of running create again.
 */
package app.startup;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Builds each Initializer class once, dependencies first, and caches what its create returns.
 */
public final class AppInitializer {
    /**
     * Volatile so that the unlocked first read in getInstance sees either null or a fully
     * constructed instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    public final Context mContext;
    public final HashSet<Class<?>> mDiscovered;
    /**
     * Keyed by class; containsKey is what marks a class as done, so a create that returns null is
     * still not run twice.
     */
    public final HashMap<Class<?>, Object> mInitialized;

    public AppInitializer(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.mContext = applicationContext;
        this.mDiscovered = new HashSet<>();
        this.mInitialized = new HashMap<>();
    }

    /**
     * Double-checked locking: the outer check avoids the lock once the instance exists, and the
     * inner one stops two racing threads from both constructing it. Only the first call's context
     * is kept; later contexts are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * initializing holds the classes on the current dependency path, so meeting one of them again
     * means a cycle. Each class needs a no-argument constructor and must implement
     * Initializer. Any failure in the inner block comes out as StartupException,
     * including a cycle found by a nested call.
     */
    public final Object initializeComponent(Class<?> component, HashSet<Class<?>> initializing) {
        boolean enabled = Trace.isEnabled();
        try {
            if (enabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // The path check runs before the cache check. Example: A lists B and B lists A; when B
            // reaches A, both are on the path, so IllegalStateException is thrown, B's catch wraps
            // it in StartupException and A's catch wraps that again.
            boolean contains = initializing.contains(component);
            HashMap<Class<?>, Object> map = this.mInitialized;
            if (contains) {
                StringBuilder sb = new StringBuilder();
                sb.append("Cannot initialize ");
                sb.append(component.getName());
                sb.append(". Cycle detected.");
                throw new IllegalStateException(sb.toString());
            }
            if (map.containsKey(component)) {
                return map.get(component);
            }
            initializing.add(component);
            try {
                Constructor<?> declaredConstructor = component.getDeclaredConstructor(null);
                Initializer startupComponent = (Initializer) declaredConstructor.newInstance(new Object[0]);
                List<Class<?>> dependencies = startupComponent.dependencies();
                if (!dependencies.isEmpty()) {
                    Iterator<Class<?>> it = dependencies.iterator();
                    while (it.hasNext()) {
                        Class<?> next = it.next();
                        // Cached dependencies are skipped; the nested call's return value is
                        // unused, since that call only fills the cache.
                        if (!map.containsKey(next)) {
                            initializeComponent(next, initializing);
                        }
                    }
                }
                Object result = startupComponent.create(this.mContext);
                // Leaving the path after success lets a sibling list this class later without a
                // false cycle; it is then found in the cache.
                initializing.remove(component);
                map.put(component, result);
                return result;
            } catch (Throwable th) {
                throw new StartupException(th);
            }
        } finally {
            Trace.endSection();
        }
    }

    public final void discoverComponents(Bundle metadata) {
        String startupValue = this.mContext.getString(2131558402);
        if (metadata == null) {
            return;
        }
        try {
            HashSet<Class<?>> initializing = new HashSet<>();
            Iterator<String> it = metadata.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Keys are taken as class names; a missing or null value gives the null default,
                // which never equals startupValue.
                if (startupValue.equals(metadata.getString(next, null))) {
                    Class<?> clsForName = Class.forName(next);
                    if (Initializer.class.isAssignableFrom(clsForName)) {
                        this.mDiscovered.add(clsForName);
                    }
                }
            }
            Iterator<Class<?>> discovered = this.mDiscovered.iterator();
            while (discovered.hasNext()) {
                Class<?> component = discovered.next();
                initializeComponent(component, initializing);
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }
}
