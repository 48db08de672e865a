package com.belvetec.ang.ui

import kotlinx.coroutines.delay

internal suspend fun HomeFragment.setStatusVIew2() {
    // Waits four seconds before refreshing the status view.
    delay(4000)
    refreshStatusView()
}
