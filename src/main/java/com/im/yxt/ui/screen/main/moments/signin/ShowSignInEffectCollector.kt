/*
 * Turns sign-in side effects into UI actions: ShowToast displays its message as a short toast
 * through the supplied context.
 */
package com.im.yxt.ui.screen.main.moments.signin

import android.content.Context
import android.widget.Toast

internal class ShowSignInEffectCollector(
    private val context: Context,
) {
    suspend operator fun invoke(effect: SignInContract.Effect) {
        when (effect) {
            is SignInContract.Effect.ShowToast -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            // SignInSuccess is accepted but triggers nothing in this collector.
            SignInContract.Effect.SignInSuccess -> Unit
        }
    }
}
