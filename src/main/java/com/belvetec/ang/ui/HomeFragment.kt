package com.belvetec.ang.ui

import android.content.Context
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
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import nur.nurtunnelvpn.tunnelnur.R
import renz.javacodez.vpn.service.RenzInjectorService
import unnamed.AppStateHolder
import unnamed.LogLineHandler
import unnamed.NetworkListener

/**
 * The home screen: the tunnel switch and its status, the network list, the log and a banner.
 */
class HomeFragment : Fragment(), NetworkListener {
    private val scope = CoroutineScope(Dispatchers.Main)
    private val mainVm by lazy { MainViewModel(scope) }
    private val configVm = ConfigViewModel()
    val networkEncoder = NetworkEncoder()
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

    fun J(): Context = requireContext()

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
        loadbannerAds()
        scope.launch { onViewCreated1() }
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
        val since = if (connectedAt > 0) " since " + DateFormat.format("HH:mm:ss", connectedAt) else ""
        statusView?.text = "$status ↓$downloadedBytes B ↑$uploadedBytes B$since"
    }

    fun reconnect() {
        scope.launch { restartTunnel(1000) }
    }

    fun startTunnel() {
        runCatching { requireContext().startService(Intent(requireContext(), RenzInjectorService::class.java)) }
            .onFailure { newLog1() }
        scope.launch { setStatusVIew2() }
    }

    fun stopTunnel() {
        requireContext().stopService(Intent(requireContext(), RenzInjectorService::class.java))
        scope.launch { setStatusVIew2() }
    }

    fun onRunningChanged(running: Boolean) {
        vpnSwitch?.isChecked = running
        appendLog(if (running) "Connected" else "Disconnected")
        scope.launch { setStatusVIew1() }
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
}
