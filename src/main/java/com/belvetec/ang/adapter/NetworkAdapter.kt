/*
 * Backs a RecyclerView with one plain TextView per row, showing each network's name. Tapping a row
 * passes that row's network to the listener. submitList replaces the backing list in place and
 * redraws every row.
 */
package com.belvetec.ang.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvetec.ang.viewmodel.NetworkList
import unnamed.NetworkListener

/**
 * Shows each network by name; a tap tells the listener which one was chosen.
 */
class NetworkAdapter(
    private val context: Context,
    private val networks: ArrayList<NetworkList>,
    private val listener: NetworkListener
) : RecyclerView.Adapter<NetworkAdapter.Holder>() {

    class Holder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    fun submitList(list: List<NetworkList>) {
        networks.clear()
        networks.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = networks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val network = networks[position]
        holder.nameView.text = network.name
        // The lambda captures the network bound at this position, so a recycled holder gets a new
        // listener for its new row on each bind.
        holder.nameView.setOnClickListener { listener.onNetworkSelected(network) }
    }
}
