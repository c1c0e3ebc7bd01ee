/*
 * Wraps a delivered mediation ad with its NativeAdResult. impressionListener stays mutable after
 * construction, and requests carry optional untyped info.
 */
package com.velvovik.internal.content.nativead

import com.velvovik.internal.content.*
import com.velvovik.mediation.MediationNativeAdContent
import com.velvovik.sdk.OnAdImpressionListener
import com.velvovik.sdk.nativead.NativeAdContentCallback

class NativeAdRequest(casId: String) : AdContentRequest(casId) {
    var requestInfo: Any? = null
    var extras: Any? = null
}

class NativeAdContent(val mediationAd: MediationNativeAdContent, callback: NativeAdContentCallback, val adInfo: NativeAdResult, extras: Any?) {
    var impressionListener: OnAdImpressionListener? = null
}
