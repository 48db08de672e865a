package com.belvetec.ang.ui

import kotlinx.coroutines.delay

internal suspend fun HomeFragment.setStatusVIew3() {
    // Waits four seconds before refreshing the status view, the same as setStatusVIew2.
    delay(4000)
    refreshStatusView()
}
