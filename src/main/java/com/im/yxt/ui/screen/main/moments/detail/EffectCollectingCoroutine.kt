/*
 * Turns the detail screen's one-off effects into UI actions: a short toast, popping the back
 * stack, or opening the forward screen with a fixed sample contract. A null flow collects nothing,
 * and a null controller skips the pop.
 */
package com.im.yxt.ui.screen.main.moments.detail

import android.widget.Toast
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import unnamed.ContractSamples

/** Collects the screen's effects: pops back, opens the forward screen or shows a toast. */
internal suspend fun collectEffects(
  effects: Flow<ContractDetailContract.Effect>?,
  navController: NavHostController?,
  context: android.content.Context
) {
  // collectLatest cancels the handling of one effect when a newer effect arrives, and this call
  // suspends until the flow completes or its scope is cancelled.
  effects?.collectLatest { e ->
    when (e) {
      is ContractDetailContract.Effect.ShowToast -> Toast.makeText(context, e.message,
          Toast.LENGTH_SHORT).show()
      ContractDetailContract.Effect.PopBack -> navController?.popBackStack()
      ContractDetailContract.Effect.GotoForward -> {
        MainNavigator.gotoContractForwardScreen(ContractSamples.defaultContract)
      }
    }
  }
}
