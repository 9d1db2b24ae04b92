/*
 * Fetches Instagram credentials, feed media and user details on viewModelScope and posts each raw
 * JSONResponse to its own LiveData. Feed responses reach setInstafeedResponseData only through
 * instafeedResponseObserver, which a caller must attach to instaFeedApiResult. That handler
 * appends the parsed media to igFeedMedias and replaces the paging cursors. When no client is
 * passed, getInstagramFeed and getInstagramUser build one from the application client with
 * AppHttpClientInterceptor removed.
 */
package com.alvedex.sportsforall.ui.main.instafeed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.api.getInstagramCredentialsFromApi
import com.alvedex.sportsforall.api.getInstagramMedia
import com.alvedex.sportsforall.api.getInstagramUserDetails
import com.alvedex.sportsforall.api.JSONResponse
import com.alvedex.sportsforall.models.common.IGMedia
import com.alvedex.sportsforall.models.common.toIGMediaData

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import com.alvedex.sportsforall.app.AppHttpClientInterceptor
import com.alvedex.sportsforall.app.QsfaApplication
import okhttp3.OkHttpClient

import org.json.JSONArray

class InstafeedViewModel: ViewModel() {
    //use LiveData objects
    var instaCredentialsApiResult: MutableLiveData<JSONResponse> = MutableLiveData()

    //Instagram
    var instagramPageId: String? = null
    var accessToken: String? = null
    /**
     * Set from the last successful feed page; a caller passes these back into getInstagramFeed to
     * move between pages.
     */
    var beforeCursor: String? = null
    var afterCursor: String? = null
    var igFeedMedias: MutableLiveData<ArrayList<IGMedia>> = MutableLiveData()
    var instaFeedApiResult: MutableLiveData<JSONResponse?> = MutableLiveData()
    var instaUserApiResult: MutableLiveData<JSONResponse?> = MutableLiveData()

    init {
        // postValue is applied later on the main thread, so value can still be null at first;
        // getIGMedia falls back to a new list for that case.
        igFeedMedias.postValue(ArrayList())
    }


    /**
     * Null responses are ignored, so posting null does not clear the feed.
     */
    val instafeedResponseObserver = Observer<JSONResponse?> {
        it?.let {
            setInstafeedResponseData(it)
        }
    }


    private fun setInstafeedResponseData(response: JSONResponse) {
        try {
            // Non-200 responses leave the media list and both cursors unchanged.
            if (response.code == 200) {
                // Cleared first so a page without a "cursors" object leaves both null instead of
                // keeping the previous page's values.
                beforeCursor = null
                afterCursor = null

                print(response.json)

                response.json?.optJSONArray("data")?.let{ igFeedData ->
                    getIGMedia(igFeedData)
                }

                response.json?.optJSONObject("paging")?.let { paging ->
                    paging.optJSONObject("cursors")?.let { cursors ->
                        beforeCursor = cursors.getStringOrNull("before")
                        afterCursor = cursors.getStringOrNull("after")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun getInstagramCredentials(http: OkHttpClient): Job {
        return viewModelScope.launch {
            instaCredentialsApiResult.postValue(getInstagramCredentialsFromApi(http))
        }
    }

    /**
     * The cursor parameters shadow the properties of the same name, so the caller must pass them
     * in, e.g. afterCursor = afterCursor of this view model for the next page.
     */
    fun getInstagramFeed(http: OkHttpClient? = null, instaPageId: String? = null, igAccessToken: String? = null, beforeCursor: String? = null, afterCursor: String? = null): Job {
        return viewModelScope.launch {
            var httpClient = http
            // A new client is built on every call without a client, using the default certificate
            // pinner, a pool of up to 100 idle connections kept 10 seconds and a 30-second connect
            // timeout.
            if (httpClient == null) {
                //build http client here
                httpClient = QsfaApplication.http.newBuilder().apply { interceptors().removeAll { it is AppHttpClientInterceptor } }
                    .certificatePinner(CertificatePinner.DEFAULT)
                    .connectionPool(ConnectionPool(100, 10,TimeUnit.SECONDS))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .build()
            }
            instaFeedApiResult.postValue(getInstagramMedia(httpClient, igAccessToken, instaPageId, beforeCursor, afterCursor))
        }
    }

    fun getInstagramUser(http: OkHttpClient? = null, instaPageId: String? = null, igAccessToken: String? = null): Job {
        return viewModelScope.launch {
            var httpClient = http
            if (httpClient == null) {
                httpClient = QsfaApplication.http.newBuilder().apply { interceptors().removeAll { it is AppHttpClientInterceptor } }
                    .connectionPool(ConnectionPool(100, 10,TimeUnit.SECONDS))
                    .certificatePinner(CertificatePinner.DEFAULT)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .build()
            }
            instaUserApiResult.postValue(getInstagramUserDetails(httpClient, igAccessToken, instaPageId))
        }
    }


    private fun getIGMedia(data: JSONArray?) {
        // The list held by the LiveData is changed in place and posted again, so pages accumulate:
        // 25 items plus a 25-item page gives 50.
        val igMediaObjects = igFeedMedias.value ?: ArrayList()
        data?.let { igMediaObjects.addAll(it.toIGMediaData()) }

        igFeedMedias.postValue(igMediaObjects)

    }
}
