package com.belvetec.ang.ui

/**
 * Writes the fixed "Fail" entry to the log.
 */
internal fun HomeFragment.newLog1() {
    appendLog("Fail")
}
