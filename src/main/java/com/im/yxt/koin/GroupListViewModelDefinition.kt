/*
 * Builds a GroupListViewModel whose group repository is resolved from the scope with the caller's
 * user id.
 */
package com.im.yxt.koin

import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.ui.screen.apply.group.GroupListViewModel
import org.koin.core.definition.Definition

val GroupListViewModelDefinition: Definition<GroupListViewModel> = {
    val userId: String = it.elementAt(0, String::class)
    GroupListViewModel(
        groupRepository = get<IGroupRepository>(
            parameters = GroupListParams(userId)
        )
    )
}
