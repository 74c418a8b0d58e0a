/*
 * Pops the navigation back stack; when NavHolder holds no controller, the safe call does nothing.
 */
package com.im.yxt.ui.screen.main.moments.signin

import unnamed.NavHolder

internal val PopBackStackAction: () -> Unit = { NavHolder.navController?.popBackStack() }
