/*
 * Ad format enum with only NATIVE, plus an empty impression-listener interface.
 */
package com.velvovik.sdk

enum class AdFormat { NATIVE }

interface OnAdImpressionListener
