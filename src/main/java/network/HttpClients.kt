package network

import locale.LocaleUtils
import okhttp3.OkHttpClient

/** The session's client, for the venue requests. */
fun getHttpClient(): OkHttpClient = LocaleUtils.httpClient()
