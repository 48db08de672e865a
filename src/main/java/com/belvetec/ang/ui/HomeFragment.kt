/*
 * Drives the home screen: a switch that starts and stops the tunnel service, a status line with
 * traffic counts and connect time, a child tab fragment holding the network list, a log pane and
 * an adaptive banner ad. onViewCreated wires the views and installs the child fragments. After
 * half a second it subscribes to MainViewModel's live data, whose updates pass through the
 * on...Changed handlers into the status fields and then refreshStatusView. All coroutines run on
 * one main-thread scope, which onDestroy cancels. Reload re-reads the network list and resets the
 * status; when the switch is on, it also restarts the tunnel after one second.
 */
package com.belvetec.ang.ui

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belvetec.ang.TabFragment
import com.belvetec.ang.viewmodel.ConfigViewModel
import com.belvetec.ang.viewmodel.MainViewModel
import com.belvetec.ang.viewmodel.NetworkEncoder
import com.belvetec.ang.viewmodel.NetworkList
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nur.nurtunnelvpn.tunnelnur.R
import renz.javacodez.vpn.service.RenzInjectorService
import unnamed.AppStateHolder
import unnamed.LogLineHandler
import unnamed.NetworkListener

/**
 * The home screen: the tunnel switch and its status, the network list, the log and a banner.
 */
class HomeFragment : Fragment(), NetworkListener {
    /**
     * The main dispatcher lets launched work touch views. MainViewModel's polling loop is launched
     * in this same scope, so cancelling it in onDestroy stops that loop and every pending delay.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Lazy, so the view model is first built when observeViewModel calls mainViewModel(), and it
     * shares this fragment's scope.
     */
    private val mainVm by lazy { MainViewModel(scope) }
    private val configVm = ConfigViewModel()
    val networkEncoder = NetworkEncoder()
    /**
     * Read once at construction, and the !! throws if configValue is null. prepareReload reads it
     * again.
     */
    var networkList: List<NetworkList> = configVm.configValue!!.networks
    val tabFragment = TabFragment()
    val logsFragment = LogsFragment()
    private val logLine = LogLineHandler(logsFragment, 0)

    var vpnSwitch: Switch? = null
    var adContainer: FrameLayout? = null
    lateinit var adView: AdView
    private var statusView: TextView? = null
    private var status = "Disconnected"
    private var downloadedBytes = 0L
    private var uploadedBytes = 0L
    private var connectedAt = 0L

    fun mainViewModel() = mainVm

    fun configViewModel() = configVm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppStateHolder.init(requireContext().applicationContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vpnSwitch = view.findViewById(R.id.vpnSwitch)
        adContainer = view.findViewById(R.id.adContainer)
        statusView = view.findViewById(R.id.status)
        // Set before the listener is attached, so the initial state starts or stops nothing.
        vpnSwitch?.isChecked = RenzInjectorService.isRunning
        // Acts only when the switch and the tunnel disagree, so following the tunnel's state starts
        // or stops nothing.
        vpnSwitch?.setOnCheckedChangeListener { _, on ->
            if (on != RenzInjectorService.isRunning) if (on) startTunnel() else stopTunnel()
        }
        view.findViewById<View>(R.id.reload)?.setOnClickListener { scope.launch { loadAllData() } }
        tabFragment.listener = this
        // Replacing drops the children that a recreated screen restores.
        childFragmentManager.beginTransaction()
            .replace(R.id.networks, tabFragment).replace(R.id.logs, logsFragment).commit()
        refreshNetworkList()
        refreshStatusView()
        loadBannerAds()
        scope.launch { observeViewModel() }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onNetworkSelected(network: NetworkList) {
        AppStateHolder.setNetworkName(network.name)
    }

    fun appendLog(line: String) {
        logLine.invoke(line)
    }

    fun refreshNetworkList() {
        // Passes a copy, so changes to the tab fragment's list leave networkList untouched.
        tabFragment.allNetworks = ArrayList(networkList)
        tabFragment.filterByName("")
    }

    /** Reloads the list from the configuration. */
    fun prepareReload() {
        networkList = configVm.configValue!!.networks
        refreshNetworkList()
    }

    fun resetStatus() {
        status = "Disconnected"
        downloadedBytes = 0
        uploadedBytes = 0
        connectedAt = 0
    }

    fun updateStatus() {
        status = if (RenzInjectorService.isRunning) "Connected" else "Disconnected"
    }

    fun refreshStatusView() {
        // With connectedAt 0 there is no suffix. Otherwise the text reads, for example, "Connected
        // ↓2048 B ↑512 B since 14:03:09" in 24-hour time.
        val since = if (connectedAt > 0) " since " + DateFormat.format("HH:mm:ss", connectedAt) else ""
        statusView?.text = "$status ↓$downloadedBytes B ↑$uploadedBytes B$since"
    }

    fun reconnect() {
        // Launched so that restartTunnel's one-second pause does not block the caller.
        scope.launch { restartTunnel(1000) }
    }

    fun startTunnel() {
        // Any exception from requireContext or startService is caught and logged as "Fail". The
        // status text is only redrawn four seconds later from the stored fields.
        runCatching { requireContext().startService(Intent(requireContext(), RenzInjectorService::class.java)) }
            .onFailure { logFailure() }
        scope.launch { refreshStatusViewLater() }
    }

    fun stopTunnel() {
        // Stopping destroys the service, whose onDestroy clears RenzInjectorService.isRunning. The
        // view is redrawn after four seconds.
        requireContext().stopService(Intent(requireContext(), RenzInjectorService::class.java))
        scope.launch { refreshStatusViewLater() }
    }

    fun onRunningChanged(running: Boolean) {
        vpnSwitch?.isChecked = running
        appendLog(if (running) "Connected" else "Disconnected")
        // Re-reads the service flag into status, then redraws.
        scope.launch { updateStatusView() }
    }

    fun onTestResultUpdated(content: String) {
        appendLog(content)
    }

    fun onDownloadedChanged(bytes: Long) {
        downloadedBytes = bytes
        refreshStatusView()
    }

    fun onUploadedChanged(bytes: Long) {
        uploadedBytes = bytes
        refreshStatusView()
    }

    fun onStartTimeChanged(time: Long) {
        connectedAt = time
        refreshStatusView()
    }

    /**
     * Reloads the list, then resets and re-derives the status on the main thread. If that step
     * throws, the method returns without reconnecting. Otherwise, a switch that is on leads to
     * stop, a one-second pause and start.
     */
    suspend fun loadAllData() {
        prepareReload()

        runCatching {
            withContext(Dispatchers.Main) {
                resetStatus()
                updateStatus()
            }
        }.onFailure {
            // Returns from loadAllData itself, skipping the reconnect.
            return
        }

        runCatching {
            if (vpnSwitch?.isChecked == true) {
                reconnect()
            }
        }
    }

    internal fun loadBannerAds() {
        // Falls back to the screen width while the container has not been laid out yet.
        val adWidthPx = adContainer?.width ?: 0

        val outMetrics = resources.displayMetrics

        val density = outMetrics.density

        // The pixel width is converted to dp for the ad size. For example, 1080 px at density
        // 2.625 gives 411 dp after truncation.
        val adWidth = if (adWidthPx == 0) outMetrics.widthPixels else adWidthPx

        val adaptiveSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), (adWidth / density).toInt())

        // Each call builds a new AdView, which replaces any earlier one in the container.
        adView =
            AdView(requireContext()).apply {
                adUnitId = "ca-app-pub-0000000000000000/0000000000"
                setAdSize(adaptiveSize)
            }

        // Replace ad container with new ad view.
        adContainer?.removeAllViews()
        adContainer?.addView(adView)

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    internal fun logFailure() {
        appendLog("Fail")
    }

    internal suspend fun observeViewModel() {
        // viewLifecycleOwner throws when the fragment has no view, so the view must still exist
        // when this half-second delay ends.
        delay(500)

        // Every observer stops when the fragment's view is destroyed.
        mainViewModel().updateTestResultAction.observe(viewLifecycleOwner) { content ->
            onTestResultUpdated(content)
        }
        mainViewModel().isRunning().observe(viewLifecycleOwner) { isRunning ->
            onRunningChanged(isRunning)
        }
        mainViewModel().downloaded.observe(viewLifecycleOwner) {
            onDownloadedChanged(it)
        }
        mainViewModel().uploaded.observe(viewLifecycleOwner) {
            onUploadedChanged(it)
        }
        mainViewModel().startTime.observe(viewLifecycleOwner) {
            onStartTimeChanged(it)
        }

        // Polling starts only after every observer is attached, so the first values reach the
        // handlers.
        mainViewModel().startListenBroadcast()
        mainViewModel().initAssets(requireActivity().assets)
    }

    internal suspend fun restartTunnel(delayMs: Long) {
        // Order: stop, log, clear the counts, wait delayMs, then start. reconnect passes 1000 ms.
        stopTunnel()
        appendLog("Reconnecting")
        resetStatus()

        delay(delayMs)

        startTunnel()
    }

    internal suspend fun updateStatusView() {
        // withContext returns to the main dispatcher afterwards, so refreshStatusView runs on the
        // main thread.
        withContext(Dispatchers.IO) {
            updateStatus()
        }
        refreshStatusView()
    }

    internal suspend fun refreshStatusViewLater() {
        // Redraws from the current fields only and does not call updateStatus. The text changes
        // only if the handlers updated the fields in the meantime.
        delay(4000)
        refreshStatusView()
    }
}
