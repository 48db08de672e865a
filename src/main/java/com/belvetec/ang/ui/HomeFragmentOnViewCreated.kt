package com.belvetec.ang.ui

import kotlinx.coroutines.delay

internal suspend fun HomeFragment.onViewCreated1() {
    // Waits half a second before the observers are attached.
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

    // Runs only after every observer is attached.
    mainViewModel().startListenBroadcast()
    mainViewModel().initAssets(requireActivity().assets)
}
