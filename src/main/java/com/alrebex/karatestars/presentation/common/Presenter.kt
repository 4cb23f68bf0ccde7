/*
 * Base for presenters that run suspend blocks through one CancellableExecutor, either in the
 * background or on the UI, while destroy cancels all of them.
 */
package com.alrebex.karatestars.presentation.common

import com.alrebex.karatestars.presentation.common.contracts.CancellableExecutor

abstract class Presenter (private val executor: CancellableExecutor) {

    fun executeAsync(asyncFun: suspend () -> Unit) = executor.asyncExecute { asyncFun() }

    fun executeUi(uiFun: suspend () -> Unit) = executor.uiExecute { uiFun() }

    open fun destroy() {
        executor.cancelAll()
    }
}
