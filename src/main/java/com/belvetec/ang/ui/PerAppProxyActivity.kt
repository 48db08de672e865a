package com.belvetec.ang.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The per-app proxy screen, which the settings screen's per-app preference opens.
 */
class PerAppProxyActivity : AppCompatActivity()
