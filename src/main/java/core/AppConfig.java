package core;

import android.app.Application;
import android.content.Context;

/**
 * The program's Application base: App extends it. It keeps the application context and the
 * language the requests and screens use, for code that runs outside any activity.
 */
public class AppConfig extends Application {
    public static Context appContext;
    /** "en" or "ar"; sent with every request by LanguageHeaderInterceptor. */
    public static String language = "en";

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
