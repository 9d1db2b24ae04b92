package maps;

import app.communities.fetch.HttpClientHolder;

import locale.LocaleUtils;

/**
 * The map hooks App sets at start. maps.MapsInitializer holds the same two fields; once it
 * compiles, App should point at it and this file can go.
 */
public final class MapServices {
    public static HttpClientHolder rendererLoader;
    public static LocaleUtils delegateProvider;
}
