package api

import locale.LocaleUtils
import okhttp3.OkHttpClient

/** The session's client, for the application history and licence requests. */
fun apiClient(): OkHttpClient = LocaleUtils.httpClient()
