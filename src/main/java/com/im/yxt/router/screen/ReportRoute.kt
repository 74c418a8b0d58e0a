/*
 * Defines the report screen's route with three arguments: a report type, a chat id and a
 * respondent user id. navArgs drives the route pattern, the argument declarations and the concrete
 * route built from a Bundle. args() reads the same keys back into Args.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.NavArgFactory

class ReportRoute : IRoute<ReportRoute.Args> {

    companion object {
        const val ROUTE = "main/site/msg/report/report_screen" 
        
        const val PARAMS_TYPE = "type" 
        const val PARAMS_CHAT_ID = "chat_id" 
        const val PARAMS_RESPONDENT_USER_ID = "respondent_user_id" 
        
        const val TYPE_PRIVATE = 1 
        
        const val TYPE_GROUP = 2 
        
        const val TYPE_CONTRACT = 3 
        
    }

    /**
     * peerId is filled from the "chat_id" key, not from a key named after it. respondentUserId
     * defaults to 0 so other code can build Args without it.
     */
    data class Args(val type: Int, val peerId: Long,val respondentUserId: Long = 0)

    /**
     * Each entry's key must match the one args() reads. List order sets the order of names given
     * to jointNavArgsRule.
     */
    private val navArgs: List<NamedNavArgument> = listOf(
        NavArgFactory.create(builder = {
            type = NavType.IntType
            defaultValue = 0L
        }, PARAMS_TYPE), 
        NavArgFactory.create(builder = {
            type = NavType.LongType
            defaultValue = 0L
        }, PARAMS_CHAT_ID), 
        NavArgFactory.create(builder = {
            type = NavType.LongType
            defaultValue = 0L
        }, PARAMS_RESPONDENT_USER_ID), 
    )

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }

    override fun route(): String {
        return ROUTE
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(ROUTE, navArgs.map { it.name })
    }

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(ROUTE, navArgs, argsMap)
    }

    /**
     * A null Bundle maps to type 0, peerId 0 and respondentUserId 0. For example, a Bundle holding
     * only type 2 and chat_id 55 gives Args(2, 55, 0).
     */
    override fun args(args: Bundle?): Args {
        return Args(
            type = args?.getInt(PARAMS_TYPE) ?: 0, 
            peerId = args?.getLong(PARAMS_CHAT_ID) ?: 0, 
            respondentUserId = args?.getLong(PARAMS_RESPONDENT_USER_ID) ?: 0, 
        )
    }
}
