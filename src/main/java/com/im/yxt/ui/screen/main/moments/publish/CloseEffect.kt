/*
 * Yields the CloseAfterPublish effect each time it is invoked and takes no input.
 */
package com.im.yxt.ui.screen.main.moments.publish

internal object CloseEffect : () -> PublishContract.Effect {
    override fun invoke(): PublishContract.Effect = PublishContract.Effect.CloseAfterPublish
}
