/*
 * Runs one ad load at a time. A loader binds itself to its request, passes the request's casId to
 * CAS.loadAd and routes the result to its abstract handlers, while isLoading blocks overlapping
 * loads.
 */
package com.velvovik.internal.content

import android.content.Context
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.android.CAS
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.AdFormat

open class AdContentRequest(val casId: String) {
    lateinit var loader: AdContentLoader

    /**
     * Needs loader to be set first. A null error becomes AdError("No fill").
     */
    fun onRequestFailed(e: AdError?) {
        loader.isLoading = false
        loader.onLoadFailed(e ?: AdError("No fill"))
    }
}

abstract class AdContentLoader(context: Context?, val request: AdContentRequest) {
    var isLoading = false
    var retryCount = 0
    val logTag = javaClass.simpleName

    init { request.loader = this }

    fun load() {
        if (isLoading) return
        isLoading = true
        // isLoading is cleared before onAdLoaded runs, so that handler may call load() again.
        CAS.loadAd(request.casId, { isLoading = false; onAdLoaded(it) }, ::onRequestFailed)
    }

    abstract fun onAdLoaded(ad: MediationAd)
    abstract fun onLoadFailed(error: AdError)
    abstract fun onRequestFailed(e: AdError?)
}

class NativeAdResult(val ad: MediationAd, val format: AdFormat, val casId: String, val requestInfo: Any?, val code: Int)
