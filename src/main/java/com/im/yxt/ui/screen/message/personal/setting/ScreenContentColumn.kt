/*
 * Composable that lays out the settings screen body in a column stacked from the top and aligned
 * to the start edge. It keeps the state, event sink and effect flow it was built with and passes
 * all three unchanged to the content function.
 */
package com.im.yxt.ui.screen.message.personal.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.Flow

class ScreenContentColumn(
  private val state: PersonalSettingContract.State,
  private val onEvent: (PersonalSettingContract.Event) -> Unit,
  private val effects: Flow<PersonalSettingContract.Effect>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // State is fixed at construction, so a new instance is needed to show a changed state.
      showScreenContent(state, onEvent, effects)
    }
  }
}
