/*
 * Builds a Typeface by reflectively calling Typeface's declared createFromFamiliesWithDefault with
 * a one-element family array. familyClass and createFromFamiliesMethod are inherited from
 * TypefaceCompatBase and are used as the array element type and the method to invoke.
 */
package app.font;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectTypefaceApi extends TypefaceCompatBase {

    @Override
    public final Typeface createTypeface(Object createFrom) {
        try {
            // The array must be typed with familyClass rather than Object, or invoke rejects it as
            // the wrong argument type. Reflection failures are rethrown unchecked.
            Object familyArray = Array.newInstance(familyClass, 1);
            Array.set(familyArray, 0, createFrom);
            return (Typeface) createFromFamiliesMethod.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override
    public final Method getCreateFromFamiliesMethod(Class fontFamilyClass) throws NoSuchMethodException {
        Class cls = Integer.TYPE;
        Class<?> cls2 = Typeface.class;
        // A one-element array is created only to obtain the array Class for the parameter
        // signature. setAccessible lets the declared method be invoked whatever its access
        // modifier.
        Object paramArray = Array.newInstance((Class<?>) fontFamilyClass, 1);
        Class cls3 = Integer.TYPE;
        Method method = cls2.getDeclaredMethod("createFromFamiliesWithDefault", paramArray.getClass(), String.class, cls, cls3);
        method.setAccessible(true);
        return method;
    }
}
