/*
 * An open Fragment subclass with no members of its own.
 */
package com.im.yxt.architecture.base

import androidx.fragment.app.Fragment

open class BaseComposeFragment : Fragment() {

}
