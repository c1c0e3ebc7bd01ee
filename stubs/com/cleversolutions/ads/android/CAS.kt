// Stand-in for the ad service SDK: ads while `fill` lasts, then no fill; an empty casId fails.
package com.cleversolutions.ads.android

import com.cleversolutions.ads.AdError
import com.velvovik.mediation.MediationNativeAdContent

object CAS {
    object settings { var debugMode = false }

    var fill = Int.MAX_VALUE

    fun loadAd(casId: String, loaded: (MediationNativeAdContent) -> Unit, failed: (AdError?) -> Unit) = when {
        casId.isEmpty() -> failed(AdError("Invalid casId"))
        fill-- > 0 -> loaded(MediationNativeAdContent())
        else -> failed(null)
    }
}
