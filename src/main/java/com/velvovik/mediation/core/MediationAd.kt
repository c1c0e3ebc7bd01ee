/*
 * Empty marker interface through which loaders receive ads.
 */
package com.velvovik.mediation.core

interface MediationAd
