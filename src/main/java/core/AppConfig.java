package core;

import android.app.Application;

import locale.LocaleUtils;

/**
 * The program's Application base: App extends it. It keeps the running application and the
 * language ("en" or "ar") that the requests, texts, directions and typefaces follow.
 */
public class AppConfig extends Application {
    public static AppConfig instance;
    public static String language = "en";
    public static final LocaleUtils localeUtils = new LocaleUtils();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
