/*
 * Toggles one topic id in a Compose-held selection set: present ids are removed, new ones added
 * only below the limit.
 */
package com.im.yxt.ui.screen.main.moments.publish

import androidx.compose.runtime.MutableState
import com.hjq.toast.Toaster
import com.im.yxt.common.network.entity.TopicBean

class TopicToggleAction(
    private val state: MutableState<Set<Long>>,
    private val bean: TopicBean
) : () -> Unit {
    override fun invoke() {
        val newSet = state.value.toMutableSet()
        if (newSet.contains(bean.id)) {
            newSet.remove(bean.id)
        } else {
            // At most three topics may be selected
            if (newSet.size < 3) {
                newSet.add(bean.id)
            } else {
                // For example, with {1,2,3} selected, toggling 4 shows this toast and leaves the
                // ids unchanged.
                Toaster.show("最多只能选择3个话题类型")
            }
        }
        state.value = newSet
    }
}
