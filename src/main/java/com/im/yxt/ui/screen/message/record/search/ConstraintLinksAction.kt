package com.im.yxt.ui.screen.message.record.search

import unnamed.Zn
import androidx.constraintlayout.compose.ConstrainScope
import unnamed.k8
import unnamed.oW

/**
 * The reference is read once from scope.c; all four calls pass the same 0f and 6 arguments.
 */
object ConstraintLinksAction : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val reference: k8 = scope.c

        // Link each side of the scope to the matching side of the reference
        Zn.a(scope.e, reference.d, 0f, 6)
        Zn.a(scope.g, reference.f, 0f, 6)
        oW.a(scope.d, reference.c, 0f, 6)
        oW.a(scope.f, reference.e, 0f, 6)
    }
}
