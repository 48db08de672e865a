/*
 * Shows a list of networks in a RecyclerView and filters it by name. Callers set allNetworks and
 * listener before the view is created. onCreateView builds the adapter only when a listener exists
 * and submits the full list. filterByName does nothing until the adapter exists and isReady is
 * set.
 */
package com.belvetec.ang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvetec.ang.adapter.NetworkAdapter
import com.belvetec.ang.viewmodel.NetworkList
import nur.nurtunnelvpn.tunnelnur.R
import unnamed.NetworkListener

class TabFragment : Fragment() {

    lateinit var recyclerView: RecyclerView
    var allNetworks: ArrayList<NetworkList> = ArrayList()
    val pendingList = ArrayList<NetworkList>()
    var isReady = false
    var listener: NetworkListener? = null

    lateinit var adapter: NetworkAdapter

    fun filterByName(query: String) {
        // Calls made before the view is built, or with no listener set, are dropped.
        if (!isReady || !::adapter.isInitialized) return

        // A blank query restores the full list; otherwise the match ignores case, so "ab" matches
        // "Lab Net".
        val filtered = if (query.isBlank()) allNetworks
        else allNetworks.filter { it.name.contains(query, ignoreCase = true) }

        adapter.submitList(filtered)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tab, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)

        // Clearing first keeps a recreated view from duplicating entries.
        pendingList.clear()
        pendingList.addAll(allNetworks)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Gunakan listener yang sudah di-set
        val listenerInstance = listener
        if (listenerInstance != null) {
            adapter = NetworkAdapter(requireContext(), arrayListOf(), listenerInstance)
            recyclerView.adapter = adapter
            adapter.submitList(allNetworks)

            // isReady turns true only when this queued callback runs on the RecyclerView, after
            // the view is created.
            recyclerView.post {
                isReady = true
            }
        }

        return view
    }

    companion object {

    }
}
