package config;

/**
 * The government institutions form the banner page asks for: the last path segment of
 * /api/v4/gov_institutions_form/{formPath}.
 */
public final class Settings {
    public static String formPath = "institutions";
}
