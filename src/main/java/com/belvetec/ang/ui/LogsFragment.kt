package com.belvetec.ang.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The logs screen: the lines appended so far, one a line.
 */
class LogsFragment : Fragment() {
    /**
     * Outlives the view, so a recreated view shows every line appended before it.
     */
    private val lines = StringBuilder()
    private var logView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).also {
            logView = it
            it.text = lines
        }

    fun appendLog(line: String) {
        lines.append(line).append('\n')
        // While no view exists, lines are only kept in the buffer.
        logView?.text = lines
    }

    companion object {
        /** Each line starts with the time it is logged. */
        @JvmStatic
        fun logPrefix(): String = SimpleDateFormat("[HH:mm:ss] ", Locale.ROOT).format(Date())
    }
}
