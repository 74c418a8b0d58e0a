/*
 * Builds a ScanViewModel. The auth repository is resolved without parameters, and the group
 * repository receives the caller's user id.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.ui.screen.message.qr.scan.ScanViewModel
import org.koin.core.definition.Definition

val ScanViewModelDefinition: Definition<ScanViewModel> = {
    val userId: String = it.elementAt(0, String::class)
    ScanViewModel(
        authRepository = get<IAuthRepository>(),
        groupRepository = get<IGroupRepository>(
            parameters = ScanUserIdParams(userId)
        )
    )
}
