/*
 * Extras whose map starts with a copy of another Extras' entries. The int constructor ignores its
 * argument and starts from EmptyExtras.INSTANCE.
 */
package app.viewmodel;

public final class MutableExtras extends Extras {

    public MutableExtras(int builderCalendar) {
        this(EmptyExtras.INSTANCE);
    }

    public MutableExtras(Extras initialExtras) {
        super();
        map.putAll(initialExtras.map);
    }
}
