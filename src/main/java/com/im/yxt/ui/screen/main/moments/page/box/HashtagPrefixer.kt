/*
 * Prepends "#" to a tag, so "news" becomes "#news"; input starting with "#" gets a second one.
 */
package com.im.yxt.ui.screen.main.moments.page.box

object HashtagPrefixer : (String) -> String {
    override fun invoke(tag: String): String = "#$tag"
}
