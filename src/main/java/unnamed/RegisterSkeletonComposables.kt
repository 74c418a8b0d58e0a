/*
 * Holds composable lambdas for a registration skeleton screen: an empty right-side slot, an app
 * bar that uses that slot and pops the navigation back stack on back, and a row of prefix text
 * followed by a small arrow.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme

object RegisterSkeletonComposables {
    val registerSkeletonLambda1: @Composable (() -> Unit) = {
    }
    /**
     * The title is empty and the right slot is the empty lambda above, so only the back action
     * does anything; with no controller in NavHolder, the safe call turns back into a no-op.
     */
    val registerSkeletonLambda2: @Composable (() -> Unit) = {
        KNavTitleCustomAppBar(
            title = "",
            rightContent = registerSkeletonLambda1,
            onBack = {
                NavHolder.navController?.popBackStack()
            }
        )
    }
    val registerSkeletonLambda3: @Composable (() -> Unit) = {
        Row(
            modifier = Modifier.padding(start = 14.dp, end = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "+86",
                color = primaryTextColor(),
                fontSize = 16.sp
            )
            Text(
                text = "▼",
                modifier = Modifier.padding(start = 4.dp),
                color = primaryTextColor(),
                fontSize = 12.sp
            )
        }
    }

}
