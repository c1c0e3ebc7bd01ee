/*
 * Receives a native load's outcome: either the wrapped ad with its result info, or the error.
 */
package com.velvovik.sdk.nativead

import com.cleversolutions.ads.AdError
import com.velvovik.internal.content.NativeAdResult
import com.velvovik.internal.content.nativead.NativeAdContent

interface NativeAdContentCallback {
    fun onNativeAdLoaded(ad: NativeAdContent, info: NativeAdResult)
    fun onNativeAdFailedToLoad(error: AdError)
}
