/*
 * Launches suspend functions as children of one shared Job, on the main dispatcher or on a
 * supplied context (IO by default), so cancelAll stops them together.
 */
package com.alrebex.karatestars.presentation.common.executor

import com.alrebex.karatestars.presentation.common.contracts.CancellableExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CoroutineExecutor(
        private val asyncContext: CoroutineContext = Dispatchers.IO
): CancellableExecutor, CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun uiExecute(uiFun: suspend () -> Unit) {

        launch {
            uiFun()
        }
    }

    override fun asyncExecute(asyncFun: suspend () -> Unit) {
        // The asyncContext dispatcher replaces Main, but the shared Job stays the parent unless
        // asyncContext carries its own Job.
        launch(asyncContext) {
            asyncFun()
        }
    }

    override fun cancelAll() {
        // The Job stays cancelled, so coroutines launched afterwards are cancelled at once.
        job.cancel()
    }
}
