/*
 * Accepts custom topic text and a topic list, ignoring both.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.TopicBean

object TopicCreateNoOpAction : (String, List<TopicBean>) -> Unit {
    override fun invoke(p1: String, p2: List<TopicBean>) = Unit
}
