package com.belvetec.ang.ui

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

internal fun HomeFragment.loadbannerAds() {
    // Falls back to the screen width while the container has not been laid out yet.
    val adWidthPx = adContainer?.width ?: 0

    val outMetrics = resources.displayMetrics

    val density = outMetrics.density

    // Width is in pixels; the adaptive size wants density-independent pixels, e.g. 1080 px at
    // density 2.625 gives 411 dp.
    val adWidth = if (adWidthPx == 0) outMetrics.widthPixels else adWidthPx

    // The banner height is picked for the current orientation, so the size is only valid until the
    // device rotates.
    val adaptiveSize =
        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), (adWidth / density).toInt())

    adView =
        AdView(requireContext()).apply {
            adUnitId = "ca-app-pub-0000000000000000/0000000000"
            setAdSize(adaptiveSize)
        }

    // Replace ad container with new ad view.
    adContainer?.removeAllViews()
    adContainer?.addView(adView)

    val adRequest = AdRequest.Builder().build()
    adView.loadAd(adRequest)
}
