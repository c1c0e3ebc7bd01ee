// Stand-in for the ad service SDK's error.
package com.cleversolutions.ads

data class AdError(val message: String)
