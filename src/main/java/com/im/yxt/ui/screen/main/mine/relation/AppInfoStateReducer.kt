/*
 * State reducer that fills in the site-configured app name, using an empty string if it is unset,
 * and a fixed version string.
 */
package com.im.yxt.ui.screen.main.mine.relation

import com.im.yxt.ui.screen.main.mine.relation.RelationContract.State
import com.calnovo.site_config.SiteManager

object AppInfoStateReducer : (State) -> State {
    override fun invoke(prev: State) = prev.copy(
        appName = SiteManager.bwConfig.appName?:"",
        version = "1.2.7"
    )
}
