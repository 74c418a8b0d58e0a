/*
 * Constraint block that takes four field pairs, each a scope field with a field of scope.c, and
 * passes them to Zn.a (first two) or oW.a (last two), always with 0.0f and 6.
 */
package com.im.yxt.ui.screen.message.collect

import unnamed.Zn
import androidx.constraintlayout.compose.ConstrainScope
import unnamed.oW

object ReferenceLinker : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val reference = scope.c
        Zn.a(scope.e, reference.d, 0.0f, 6)
        Zn.a(scope.g, reference.f, 0.0f, 6)
        oW.a(scope.d, reference.c, 0.0f, 6)
        oW.a(scope.f, reference.e, 0.0f, 6)
    }
}
