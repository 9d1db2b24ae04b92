package core;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import locale.LocaleUtils;

/**
 * The program's Application base: App extends it. It keeps the running application and the
 * language ("en" or "ar") that the requests, texts, directions and typefaces follow.
 *
 * The screens read the language under many names and observe its changes through one live value,
 * also under many names; setLanguage keeps every name equal to the value last set.
 */
public class AppConfig extends Application {
    public static AppConfig instance;
    public static final LocaleUtils localeUtils = LocaleUtils.INSTANCE;
    public static final LocaleUtils Companion = localeUtils, strings = localeUtils, stringProvider = localeUtils,
            resourceProvider = localeUtils, localizer = localeUtils;

    /** The language, under each name the callers read it. */
    public static String language = "en";
    public static String context = language, appContext = language, locale = language, languageCode = language,
            currentLocale = language, currentLanguage = language, LOCALE = language, current = language,
            defaultLanguage = language, DEFAULT = language, DEFAULT_TEXT = language, DEFAULT_TITLE = language,
            ERROR = language, LOG_TAG = language, errorKey = language, message = language, requestKey = language,
            font = language, appFont = language, buttonFont = language, defaultFont = language, defaultFontPath = language;

    /** The language's changes: the settings screen sets a new language here and the screens observe it. */
    public static final MutableLiveData<String> languageLiveData = new MutableLiveData<>(language); // the screens observing it get the language from the start
    public static final MutableLiveData<String> liveData = languageLiveData, sharedLiveData = languageLiveData,
            localeFlow = languageLiveData, localeLiveData = languageLiveData, languageTag = languageLiveData,
            configLiveData = languageLiveData, stateLiveData = languageLiveData, stateData = languageLiveData,
            state = languageLiveData, eventStore = languageLiveData, events = languageLiveData, eventBus = languageLiveData,
            eventLiveData = languageLiveData, registry = languageLiveData, refreshLiveData = languageLiveData,
            navigationEvents = languageLiveData, sessionFlow = languageLiveData, resultChannel = languageLiveData,
            uploadResult = languageLiveData, searchResults = languageLiveData, leaderboardData = languageLiveData,
            challengeData = languageLiveData, stepsCountLiveData = languageLiveData, dismissLiveData = languageLiveData,
            filterLiveData = languageLiveData, updates = languageLiveData;
    /** Whether the menu is busy; the interactive map's list stops refreshing when it changes. */
    public static final MutableLiveData<Boolean> globalMenuStatus = new MutableLiveData<>();

    /** Reads the language as AppConfig.INSTANCE.locale. */
    public static final class Current {
        public String getLocale() {
            return language;
        }
    }

    public static final Current INSTANCE = new Current();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        languageLiveData.observeForever(AppConfig::setLanguage);
        // The language the settings screen stored (English on a first run) is published at start,
        // so each screen observing it applies its texts, directions and typefaces when shown.
        languageLiveData.setValue(getSharedPreferences("app_preferences", MODE_PRIVATE).getString("app_language", "en"));
    }

    /** Sets the language under every name. */
    public static void setLanguage(String value) {
        language = context = appContext = locale = languageCode = currentLocale = currentLanguage = LOCALE = current =
                defaultLanguage = DEFAULT = DEFAULT_TEXT = DEFAULT_TITLE = ERROR = LOG_TAG = errorKey = message =
                requestKey = font = appFont = buttonFont = defaultFont = defaultFontPath = value;
        // The words that layouts hold (labels no code sets) follow it too, in the views inflated from now on.
        if (instance != null && value != null) {
            android.content.res.Resources resources = instance.getResources();
            android.content.res.Configuration configuration = new android.content.res.Configuration(resources.getConfiguration());
            configuration.setLocale(new java.util.Locale(value));
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public static String getLanguage() {
        return language;
    }

    public static LocaleUtils getLocale() {
        return localeUtils;
    }

}
