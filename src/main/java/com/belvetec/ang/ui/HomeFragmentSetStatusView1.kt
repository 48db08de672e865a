package com.belvetec.ang.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The status update runs on the IO dispatcher, and the view is refreshed afterwards on the
 * caller's context.
 */
internal suspend fun HomeFragment.setStatusVIew1() {
    withContext(Dispatchers.IO) {
        updateStatus()
    }
    refreshStatusView()
}
