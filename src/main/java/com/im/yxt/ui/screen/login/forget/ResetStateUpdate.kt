/*
 * Disables the code button, leaving every other State field unchanged.
 */
package com.im.yxt.ui.screen.login.forget

val registerResetStateUpdate =
    { state: ForgetPwdContract.State ->
        state.copy(
            isBtnCodeEnable = false
        )
    }
