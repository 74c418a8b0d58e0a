/*
 * Adapts a box state and event callback into a composable lambda that renders
 * ContractBoxContentList with them.
 */
package com.im.yxt.ui.screen.main.moments.page.box

import androidx.compose.runtime.Composable

internal class ContractBoxContentLambda(
    private val state: ContractBoxContract.State,
    private val onEvent: (ContractBoxContract.Event) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Forwards the values captured at construction unchanged.
        ContractBoxContentList(state, onEvent)
    }

}
