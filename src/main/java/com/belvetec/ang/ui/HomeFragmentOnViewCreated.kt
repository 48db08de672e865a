package com.belvetec.ang.ui

import kotlinx.coroutines.delay

internal suspend fun HomeFragment.onViewCreated1() {
    // Waits half a second before the observers are attached.
    delay(500)

    // Test results and running state are tied to the activity's lifecycle, so they keep firing
    // while the fragment's view is gone.
    mainViewModel().updateTestResultAction.observe(requireActivity()) { content ->
        onTestResultUpdated(content)
    }
    mainViewModel().isRunning().observe(requireActivity()) { isRunning ->
        onRunningChanged(isRunning)
    }
    // Traffic and start-time observers stop when the fragment's view is destroyed.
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
