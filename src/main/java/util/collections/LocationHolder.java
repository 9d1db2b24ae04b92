package util.collections;

/**
 * A mutable holder for one value, handed to a listener or callback that fills or reads it later
 * (a location, a size text, a URL...). Readers cast the value to the type they stored.
 */
public final class LocationHolder {
    public Object value;
}
