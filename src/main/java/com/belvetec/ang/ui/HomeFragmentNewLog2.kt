package com.belvetec.ang.ui

/**
 * Writes the fixed "Fail" entry to the log, the same as newLog1.
 */
internal fun HomeFragment.newLog2() {
    appendLog("Fail")
}
