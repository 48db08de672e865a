package unnamed

import com.belvetec.ang.viewmodel.NetworkList

/**
 * Told when a network of the list is chosen.
 */
fun interface NetworkListener {
    /**
     * Called from a row's click listener, on the main thread.
     */
    fun onNetworkSelected(network: NetworkList)
}
