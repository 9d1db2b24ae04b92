package app.settings

import core.AppConfig

/** The language setting under the names its readers use: AppConfig's live value and its fallback. */
object AppSettings {
    val language get() = AppConfig.languageLiveData
    val defaultLanguage: String get() = AppConfig.defaultLanguage
}
