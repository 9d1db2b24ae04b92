package locale;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import core.AppConfig;

import http.BackendUrl;

import java.util.Locale;

import okhttp3.OkHttpClient;

public final class LocaleUtils {
    /** A plain client, for calls made without the session. */
    public static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder().addInterceptor(new BackendUrl()).build();
    }

    /** Right to left for Arabic, left to right otherwise. */
    public static int getLayoutDirection(String language) {
        return "ar".equals(language) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
    }

    /** The application's resources in the given language, whatever the device language. */
    public static Resources getResources(String language) {
        Configuration configuration = new Configuration(AppConfig.instance.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return AppConfig.instance.createConfigurationContext(configuration).getResources();
    }
}
