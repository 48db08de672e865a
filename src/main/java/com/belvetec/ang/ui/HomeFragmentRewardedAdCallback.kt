/*
 * Rewarded-ad load callback that keeps the given HomeFragment as a public property.
 */
package com.belvetec.ang.ui

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class HomeFragmentRewardedAdCallback(val homeFragment: HomeFragment) : RewardedAdLoadCallback()
