package com.im.yxt.ui.screen.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resets the stored teenager total time once the send-code countdown finishes.
class TeenagerTimeSaveCoroutine(private val viewModel: MainViewModel) {
    class SaveTeenagerTimeIoCoroutine(private val viewModel: MainViewModel) {
        suspend operator fun invoke() {
            viewModel.localDataSource.saveTeenagerTotalTime(0)
        }
    }

    suspend operator fun invoke() {
        // Runs the storage write on the IO dispatcher; callers suspend until the zero is saved.
        withContext(Dispatchers.IO) {
            SaveTeenagerTimeIoCoroutine(viewModel)()
        }
    }
}
