/*
 * Sets up process-wide state when the application starts: a shared ApiClient, the hooks the map
 * services use, and the app's typefaces. The client is built from one AppConfigBuilder that gets
 * four 60-second timeouts and three interceptors before it is handed to the ApiClient constructor.
 * The client is then published in a static field for the rest of the app. Each Cairo and Plus
 * Jakarta Sans weight is loaded from a font resource, checked for null and stored in a
 * TypefaceHelper static field, and pairFonts runs only after all of them are set. All of this runs
 * on the main thread before any activity of the app is created.
 */
package com.alvedex.sportsforall;

import android.graphics.Typeface;

import app.auth.AuthInterceptor;
import app.auth.SessionState;

import core.AppConfig;

import app.communities.fetch.HttpClientHolder;

import androidx.core.content.res.ResourcesCompat;

import http.ApiClient;
import http.AppConfigBuilder;
import http.BackendUrl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import locale.LocaleUtils;

import app.callbacks2.LanguageHeaderInterceptor;

import maps.MapServices;

import timing.TimeUtils;

import typefaces.TypefaceHelper;

import util.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;

public final class App extends AppConfig {
    /**
     * Null until onCreate runs; afterwards it is the one client the app's callers share.
     */
    public static ApiClient apiClient;

    @Override
    public final void onCreate() {
        // The base AppConfig setup runs before any of the configuration below.
        super.onCreate();

        var builder = new AppConfigBuilder();
        // Each timeout is 60 s passed as 60000 milliseconds; connect, read, write and the whole
        // call all get the same value.
        builder.connectTimeout =
                TimeUtils.timeout(
                        Duration.ofSeconds(60L).toMillis(),
                        TimeUnit.MILLISECONDS
                );
        builder.readTimeout =
                TimeUtils.timeout(
                        Duration.ofSeconds(60L).toMillis(),
                        TimeUnit.MILLISECONDS
                );
        builder.writeTimeout =
                TimeUtils.timeout(
                        Duration.ofSeconds(60L).toMillis(),
                        TimeUnit.MILLISECONDS
                );
        builder.callTimeout =
                TimeUtils.timeout(
                        Duration.ofSeconds(60L).toMillis(),
                        TimeUnit.MILLISECONDS
                );
        AuthInterceptor authInterceptor = SessionState.authInterceptor;
        // Stops startup with an exception if SessionState holds no interceptor yet, rather than
        // adding null to the list.
        Intrinsics.checkNotNullParameter(authInterceptor, "interceptor");
        // The list ends up holding the auth, language header and backend URL interceptors in that
        // order, all added before the builder is passed to ApiClient.
        ArrayList interceptors = builder.interceptors;
        interceptors.add(authInterceptor);
        interceptors.add(new LanguageHeaderInterceptor());
        interceptors.add(new BackendUrl());
        apiClient = new ApiClient(builder);

        // The map services get a renderer loader wrapping LocaleUtils' HTTP client and use the
        // LocaleUtils singleton as their delegate provider.
        MapServices.rendererLoader = new HttpClientHolder(LocaleUtils.httpClient());
        MapServices.delegateProvider = LocaleUtils.INSTANCE;
        var cairoBlack = ResourcesCompat.getFont(this, R.font.cairo_black);
        // ResourcesCompat.getFont can return null for a font it cannot retrieve. This check and
        // each one below then throws, so startup stops instead of storing a null typeface.
        Intrinsics.checkNotNull(cairoBlack);

        var cairoBold = ResourcesCompat.getFont(this, R.font.cairo_bold);
        Intrinsics.checkNotNull(cairoBold);
        TypefaceHelper.cairoBold = cairoBold;

        var cairoExtraBold = ResourcesCompat.getFont(this, R.font.cairo_extrabold);
        Intrinsics.checkNotNull(cairoExtraBold);
        TypefaceHelper.cairoExtraBold = cairoExtraBold;

        var cairoExtraLight = ResourcesCompat.getFont(this, R.font.cairo_extralight);
        Intrinsics.checkNotNull(cairoExtraLight);
        TypefaceHelper.cairoExtraLight = cairoExtraLight;

        var cairoLight = ResourcesCompat.getFont(this, R.font.cairo_light);
        Intrinsics.checkNotNull(cairoLight);
        TypefaceHelper.cairoLight = cairoLight;

        var cairoMedium = ResourcesCompat.getFont(this, R.font.cairo_medium);
        Intrinsics.checkNotNull(cairoMedium);
        TypefaceHelper.cairoMedium = cairoMedium;

        var cairoRegular = ResourcesCompat.getFont(this, R.font.cairo_regular);
        Intrinsics.checkNotNull(cairoRegular);
        TypefaceHelper.cairoRegular = cairoRegular;

        var cairoSemiBold = ResourcesCompat.getFont(this, R.font.cairo_semibold);
        Intrinsics.checkNotNull(cairoSemiBold);
        TypefaceHelper.cairoSemiBold = cairoSemiBold;

        var plusJakartaBlack = ResourcesCompat.getFont(this, R.font.plusjakartasans_extrabold);
        Intrinsics.checkNotNull(plusJakartaBlack);

        var plusJakartaBold = ResourcesCompat.getFont(this, R.font.plusjakartasans_bold);
        Intrinsics.checkNotNull(plusJakartaBold);
        TypefaceHelper.jakartaBold = plusJakartaBold;

        var plusJakartaExtraBold = ResourcesCompat.getFont(this, R.font.plusjakartasans_extrabold);
        Intrinsics.checkNotNull(plusJakartaExtraBold);
        TypefaceHelper.jakartaExtraBold = plusJakartaExtraBold;

        var plusJakartaExtraLight = ResourcesCompat.getFont(this, R.font.plusjakartasans_extralight);
        Intrinsics.checkNotNull(plusJakartaExtraLight);
        TypefaceHelper.jakartaExtraLight = plusJakartaExtraLight;

        var plusJakartaLight = ResourcesCompat.getFont(this, R.font.plusjakartasans_light);
        Intrinsics.checkNotNull(plusJakartaLight);
        TypefaceHelper.jakartaLight = plusJakartaLight;

        var plusJakartaMedium = ResourcesCompat.getFont(this, R.font.plusjakartasans_medium);
        Intrinsics.checkNotNull(plusJakartaMedium);
        TypefaceHelper.jakartaMedium = plusJakartaMedium;

        var regular = ResourcesCompat.getFont(this, R.font.plusjakartasans_regular);
        Intrinsics.checkNotNull(regular);
        TypefaceHelper.jakartaRegular = regular;

        Typeface plusJakartaSemiBold = ResourcesCompat.getFont(this, R.font.plusjakartasans_semibold);
        Intrinsics.checkNotNull(plusJakartaSemiBold);
        TypefaceHelper.jakartaSemiBold = plusJakartaSemiBold;
        // Runs after the TypefaceHelper assignments above, so every field set here is in place
        // when it pairs the fonts.
        TypefaceHelper.pairFonts();

        // Last step of startup, after the client, map hooks and fonts are set.
        ArrayUtils.init();
    }
}
