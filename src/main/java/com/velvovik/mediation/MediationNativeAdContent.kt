/*
 * Concrete MediationAd that CAS.loadAd hands to its success callback.
 */
package com.velvovik.mediation

class MediationNativeAdContent : com.velvovik.mediation.core.MediationAd
