/*
 * Contract with two entry points that take suspend blocks, plus cancelAll.
 */
package com.alrebex.karatestars.presentation.common.contracts

interface CancellableExecutor {

    fun uiExecute(uiFun: suspend () -> Unit)
    fun asyncExecute(asyncFun: suspend () -> Unit)
    fun cancelAll()
}
