package com.belvetec.ang.ui

import kotlinx.coroutines.delay

/**
 * The delay gives the stopped tunnel time to shut down before a new start.
 */
internal suspend fun HomeFragment.restartTunnel(delayMs: Long) {
    stopTunnel()
    appendLog("Reconnecting")
    resetStatus()

    delay(delayMs)

    startTunnel()
}
