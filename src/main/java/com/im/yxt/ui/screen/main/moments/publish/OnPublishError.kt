/*
 * On a failed publish, clears isPublishing through ClearErrorState; the throwable is not
 * inspected.
 */
package com.im.yxt.ui.screen.main.moments.publish

private class OnPublishError(private val vm: PublishViewModel) {
    operator fun invoke(error: Throwable) {
        vm.setState(ClearErrorState)
    }
}
