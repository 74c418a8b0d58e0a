/*
 * Draws one row of a lazy friend choosing list. An instance keeps the friends, the screen state
 * and a callback for the chosen friend, and invoke shows the friend at an index and then a thin
 * inset divider for every row except the last.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.ui.screen.main.friend.choose.ChooseContract
import com.im.yxt.ui.screen.main.friend.choose.showListItem

class FriendChooseItem(val friends: List<FriendBean>, val state: ChooseContract.State, val callback: (FriendBean) -> Unit) {
        @Composable
        operator fun invoke(scope: LazyItemScope, index: Int) {
            // index must be valid for friends, or this lookup throws.
            showListItem(state, friends[index], callback)
            // Divider between rows, not after the last one
            if (index < state.currentList.size - 1) {
                Box(modifier = Modifier.padding(horizontal = 15.dp), contentAlignment = Alignment.TopStart) {
                    HorizontalDivider(thickness = 0.5.dp)
                }
            }
        }
    }
