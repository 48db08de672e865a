package com.belvetec.ang

import android.app.Application

/**
 * The V2Ray side's application; [application] is the running one once it is created.
 */
open class AngApplication : Application() {
    /**
     * Reading application before onCreate sets it throws, as the property is lateinit.
     */
    companion object {
        lateinit var application: AngApplication
    }

    override fun onCreate() {
        super.onCreate()
        application = this
    }
}
