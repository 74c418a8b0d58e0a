/*
 * Date callback singleton that accepts a LocalDate and does nothing with it.
 */
package com.im.yxt.ui.screen.main.mine.info

import java.time.LocalDate
import kotlin.jvm.internal.Lambda

object IgnoreDateSelectionHandler : Lambda<Unit>(
    1
), Function1<LocalDate, Unit> {
    override fun invoke(p1: LocalDate) {
    }
}
