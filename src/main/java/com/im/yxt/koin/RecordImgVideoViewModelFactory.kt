/*
 * Koin definition for RecordImgVideoViewModel, passing the user id from parameter 0 on to the
 * LocalMessageRepository lookup at the position LocalMessageRepositoryFactory reads.
 */
package com.im.yxt.koin

import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.message.record.imgvideo.RecordImgVideoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecordImgVideoViewModelFactory :
    (Scope, ParametersHolder) -> RecordImgVideoViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): RecordImgVideoViewModel {
        // Index 0 must hold the user id.
        var userId = holder.elementAt<String>(0, String::class)
        return RecordImgVideoViewModel(
            scope.get<LocalMessageRepository>(
                parameters = RecordImgVideoViewModelParams(userId)
            )
        )
    }
}
