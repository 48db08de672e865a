package com.belvetec.ang.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeFragment.loadAllData() {
    prepareReload()

    // If the status reset or update on the main thread throws, the function returns here and no
    // reconnect is attempted.
    runCatching {
        withContext(Dispatchers.Main) {
            resetStatus()
            updateStatus()
        }
    }.onFailure {
        return
    }

    // Reconnects only when the switch exists and is on; any failure during the reconnect is
    // swallowed.
    runCatching {
        if (vpnSwitch?.isChecked == true) {
            reconnect()
        }
    }
}
