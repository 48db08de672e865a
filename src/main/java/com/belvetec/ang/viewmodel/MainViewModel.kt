package com.belvetec.ang.viewmodel

import android.content.res.AssetManager
import android.net.TrafficStats
import android.os.Process
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import renz.javacodez.vpn.service.RenzInjectorService

/**
 * Turns the tunnel service's state into the live data the home screen observes.
 */
class MainViewModel(private val scope: CoroutineScope) {
    private val running = MutableLiveData<Boolean>()
    val updateTestResultAction = MutableLiveData<String>()
    val downloaded = MutableLiveData<Long>()
    val uploaded = MutableLiveData<Long>()
    val startTime = MutableLiveData<Long>()

    private var listening: Job? = null

    fun isRunning(): LiveData<Boolean> = running

    /**
     * Reads the service's state each second, until the scope is cancelled. A start sets the start
     * time; while running, the traffic counts from the start. A second call keeps the running loop.
     */
    fun startListenBroadcast() {
        if (listening?.isActive == true) return
        // LiveData.value may only be set on the main thread, so the scope must run on Main, as
        // HomeFragment's does.
        listening = scope.launch {
            // TrafficStats counts per uid since boot, so the totals at start are kept and
            // subtracted.
            val uid = Process.myUid()
            var rx = 0L
            var tx = 0L
            while (true) {
                val now = RenzInjectorService.isRunning
                // On the first pass running.value is null, so a stopped service still posts false
                // once.
                if (running.value != now) {
                    if (now) {
                        rx = TrafficStats.getUidRxBytes(uid)
                        tx = TrafficStats.getUidTxBytes(uid)
                        startTime.value = System.currentTimeMillis()
                    }
                    running.value = now
                }
                if (now) {
                    // For example, 5,000,000 bytes received at start and 5,200,000 now shows
                    // 200,000 downloaded.
                    downloaded.value = TrafficStats.getUidRxBytes(uid) - rx
                    uploaded.value = TrafficStats.getUidTxBytes(uid) - tx
                }
                delay(1000)
            }
        }
    }

    /**
     * The tunnel core (a stand-in here) reads no asset files, so none are copied for it.
     */
    fun initAssets(assets: AssetManager) {
    }
}
