/*
 * Event sink that accepts any SignInContract.Event and discards it.
 */
package com.im.yxt.ui.screen.main.moments.signin

internal val IgnoreSignInEventAction: (SignInContract.Event) -> Unit = { _ -> }
