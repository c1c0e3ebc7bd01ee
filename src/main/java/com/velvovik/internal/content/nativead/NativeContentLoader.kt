/*
 * Loads a native ad through the AdContentLoader base and reports the outcome to contentCallback. A
 * loaded mediation ad is wrapped with the request's id, info and extras plus the stored
 * impressionListener. On a request failure, pendingRequests decides whether to reload or pass the
 * failure to the request.
 */
package com.velvovik.internal.content.nativead

import android.content.Context
import android.util.Log
import com.velvovik.internal.content.AdContentLoader
import com.velvovik.internal.content.NativeAdResult
import com.velvovik.mediation.MediationNativeAdContent
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.AdFormat
import com.velvovik.sdk.OnAdImpressionListener
import com.velvovik.sdk.nativead.NativeAdContentCallback
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.android.CAS

internal class NativeContentLoader(
    context: Context?,
    casId: String,
    val contentCallback: NativeAdContentCallback
) : AdContentLoader(context, NativeAdRequest(casId)) {

    /**
     * A null error decrements this and a non-null error zeroes it; from 3, two null failures
     * reload at 2 and 1, and the third reaches 0 and fails the request.
     */
    var pendingRequests: Int = 0
    var impressionListener: OnAdImpressionListener? = null

    private val nativeRequest: NativeAdRequest
        get() = request as NativeAdRequest

    override fun onLoadFailed(error: AdError) {
        contentCallback.onNativeAdFailedToLoad(error)
    }

    override fun onAdLoaded(ad: MediationAd) {
        // The cast throws if the mediation ad is not MediationNativeAdContent.
        val nativeAd = NativeAdContent(
            ad as MediationNativeAdContent,
            contentCallback,
            NativeAdResult(ad, AdFormat.NATIVE, nativeRequest.casId, nativeRequest.requestInfo, 0),
            nativeRequest.extras
        )
        // Read only here, so the listener must be set before the load completes.
        nativeAd.impressionListener = impressionListener
        contentCallback.onNativeAdLoaded(nativeAd, nativeAd.adInfo)
    }

    override fun onRequestFailed(e: AdError?) {
        if (e == null) {
            pendingRequests--
        } else {
            pendingRequests = 0
        }

        // Retry while queued requests remain
        if (pendingRequests > 0) {
            if (CAS.settings.debugMode) {
                Log.println(Log.DEBUG, "CAS.AI", "$logTag: Requests left in the queue: $pendingRequests")
            }
            // Both are cleared before load() so the next queued attempt starts fresh.
            isLoading = false
            retryCount = 0
            load()
            return
        }

        request.onRequestFailed(e)
    }
}
