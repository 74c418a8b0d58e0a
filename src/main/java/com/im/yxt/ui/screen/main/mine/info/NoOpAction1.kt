/*
 * Stateless no-argument callback whose invoke does nothing when called.
 */
package com.im.yxt.ui.screen.main.mine.info

import kotlin.jvm.internal.Lambda

object NoOpAction1 : Lambda<Unit>(
    0
), Function0<Unit> {
    override fun invoke() {
    }
}
