/*
 * Tests the native loader against CAS, whose fill counter chooses between success and no fill.
 * Every callback value is collected in got.
 */
package com.velvovik.internal.content.nativead

import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.android.CAS
import com.velvovik.internal.content.NativeAdResult
import com.velvovik.sdk.*
import com.velvovik.sdk.nativead.NativeAdContentCallback
import org.junit.*

class NativeContentLoaderTest {
    val got = mutableListOf<Any>()

    private fun loader(casId: String) = NativeContentLoader(null, casId, object : NativeAdContentCallback {
        override fun onNativeAdLoaded(ad: NativeAdContent, info: NativeAdResult) { got += ad }
        override fun onNativeAdFailedToLoad(error: AdError) { got += error }
    })

    @Test
    fun loadDeliversAd() {
        CAS.fill = 1
        val listener = object : OnAdImpressionListener {}
        // The listener is cleared right after load(), so the assertion checks that the ad kept the
        // listener set at load time.
        loader("app").apply { impressionListener = listener; load(); impressionListener = null }
        val ad = got.single() as NativeAdContent
        Assert.assertEquals(listOf(listener, "app", AdFormat.NATIVE), ad.run { listOf(impressionListener, adInfo.casId, adInfo.format) })
    }

    @Test
    fun failuresReachCallbackOnce() {
        CAS.fill = 0
        // With fill 0, the null error is expected as one "No fill" despite pendingRequests 3, and
        // pendingRequests must end at 0.
        val noFill = loader("app").apply { pendingRequests = 3; load() }
        loader("").apply { pendingRequests = 3; load() }
        Assert.assertEquals(listOf(AdError("No fill"), AdError("Invalid casId"), 0), got + noFill.pendingRequests)
    }
}
