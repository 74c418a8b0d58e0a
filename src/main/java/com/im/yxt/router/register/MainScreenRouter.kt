/*
 * Registers the app's screens as destinations of a Jetpack Compose navigation graph.
 * MainScreenRouter implements IRegisterMainScreenRouter with one method per screen. Each method
 * receives the NavGraphBuilder being filled and the NavHostController, and adds one composable
 * destination whose content lambda calls the screen with that controller. Most methods take a
 * route object from RouterConst.MainSite.RoutCompose and, inside run, ask it for the route pattern
 * and the argument list. A few register a fixed string with EmptyList instead. The methods keep no
 * state and never call one another, so this class requires no order among them.
 */
package com.im.yxt.router.register

import com.im.yxt.ui.screen.message.group.GroupSettingScreen
import com.im.yxt.ui.screen.message.group.member.GroupMemberScreen
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemScreen
import com.im.yxt.ui.screen.message.group.introduction.IntroductionScreen
import com.im.yxt.ui.screen.message.group.notice.NoticeScreen
import com.im.yxt.ui.screen.message.group.fileshare.FileShareScreen
import com.im.yxt.ui.screen.message.group.manage.ManageScreen
import com.im.yxt.ui.screen.message.group.manage.manager.ManagerScreen
import com.im.yxt.ui.screen.message.group.manage.mute.MuteScreen
import com.im.yxt.ui.screen.message.group.manage.transfer.GroupTransferScreen
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.im.yxt.router.EmptyList
import com.im.yxt.router.RouterConst
import androidx.compose.runtime.currentComposer
import com.im.yxt.ui.screen.identify.IdentifyScreen
import com.im.yxt.ui.screen.login.forget.ForgetPwdScreenKt
import com.im.yxt.ui.screen.login.register.RegisterScreen
import com.im.yxt.ui.screen.main.MainScreen
import com.im.yxt.ui.screen.main.chat.ChatListScreen
import com.im.yxt.ui.screen.apply.friend.ApplyFriendListScreen
import com.im.yxt.ui.screen.apply.group.GroupListScreen
import com.im.yxt.ui.screen.main.friend.FriendScreen
import com.im.yxt.ui.screen.main.friend.add.AddFriendScreen
import com.im.yxt.ui.screen.main.friend.choose.ChooseScreen
import com.im.yxt.ui.screen.main.friend.filter.FriendFilterScreen
import com.im.yxt.ui.screen.main.friend.search.SearchScreen
import com.im.yxt.ui.screen.message.group.apply.ApplyGroupListScreen
import com.im.yxt.ui.screen.main.mine.MineScreen
import com.im.yxt.ui.screen.main.mine.blacklist.BlackListScreen
import com.im.yxt.ui.screen.main.mine.feedback.FeedbackScreen
import com.im.yxt.ui.screen.main.mine.info.MyUserInfoScreen
import com.im.yxt.ui.screen.main.mine.modifypwd.ModifyPwdScreen
import com.im.yxt.ui.screen.main.mine.privacy.PrivacySetScreen
import com.im.yxt.ui.screen.main.mine.relation.RelationScreen
import com.im.yxt.ui.screen.main.mine.setting.SettingScreen
import com.im.yxt.ui.screen.main.mine.teenager.TeenagerScreen
import com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd.TeenagerPwdScreen
import com.im.yxt.ui.screen.main.mine.teenager.verify.VerifyScreen
import com.im.yxt.ui.screen.main.moments.ContractScreen
import com.im.yxt.ui.screen.main.moments.detail.ContractDetailScreen
import com.im.yxt.ui.screen.main.moments.publish.PublishScreen
import com.im.yxt.ui.screen.main.moments.forwar.ContractForwardScreen
import com.im.yxt.ui.screen.main.moments.setting.ContractSettingScreen
import com.im.yxt.ui.screen.main.moments.signin.SignInScreen
import com.im.yxt.ui.screen.input.InputScreen
import com.im.yxt.ui.screen.message.MessageScreen
import com.im.yxt.ui.screen.message.call.CallScreen
import com.im.yxt.ui.screen.message.file.FileScreen
import com.im.yxt.ui.screen.message.forward.ForwardScreen
import com.im.yxt.ui.screen.message.qr.QRScreen
import com.im.yxt.ui.screen.message.qr.scan.ScanScreen
import com.im.yxt.ui.screen.message.report.ReportScreen
import com.im.yxt.ui.screen.message.sys.SysScreen
import com.im.yxt.ui.screen.message.personal.info.PersonInfoScreen
import com.im.yxt.ui.screen.message.personal.setting.PersonalSettingScreen
import unnamed.SysDetailScreen
import com.im.yxt.ui.screen.message.record.search.RecordScreen
import com.im.yxt.ui.screen.message.record.imgvideo.RecordImgVideoScreen
import com.im.yxt.ui.screen.message.record.file.RecordFileScreen
import com.im.yxt.ui.screen.message.record.links.RecordLinkScreen
import com.im.yxt.ui.screen.message.collect.CollectScreen
import unnamed.PreviewScreen
import unnamed.LoginScreen
import unnamed.WebViewScreen
import unnamed.SplashScreen
import com.im.yxt.ui.screen.start.StartScreen

/**
 * Has no fields, so every method works only on its two parameters and one instance can be reused
 * for any builder. A screen whose method is never called is missing from the graph, and
 * NavController.navigate to its route then throws at runtime instead of opening anything.
 */
class MainScreenRouter :IRegisterMainScreenRouter {
    /**
     * This is the template most methods follow. Fetch the route object, then run makes it the
     * receiver, so routeWithArgsRule() and routeWithArgsType() resolve on it and return the
     * pattern string and the NamedNavArgument list that composable expects. The content lambda
     * gets the NavBackStackEntry for each visit, and passing it on gives AddFriendScreen the
     * argument values parsed from the navigate string.
     */
    override fun registerAddFriendScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.addFriendRoute
        // Inside this block, route = in the call below names composable's parameter, not the local
        // val. The val itself is reached as the receiver this.
        route.run {
            // A navigate string reaches this destination only if it matches the pattern from
            // routeWithArgsRule. Any change to addFriendRoute's pattern must therefore be matched
            // by the strings that callers navigate with.
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBack->
                    AddFriendScreen(navHostController,navBack)
                })
        }
    }

    /**
     * Same template as registerAddFriendScreen. Arguments declared by applyFriendListScreenRoute
     * reach ApplyFriendListScreen only through the entry passed here.
     */
    override fun registerApplyFriendListScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.applyFriendListScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack->
                    ApplyFriendListScreen(navHostController,navBack)
                })
        }
    }

    /**
     * Composes ApplyGroupListScreen from the message.group.apply package. Keep it apart from
     * registerGroupListScreen, which composes GroupListScreen from groupListScreenRoute; the two
     * are separate destinations and each needs its own call.
     */
    override fun registerApplyGroupListScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.applyGroupListScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
            content = {navBack->
                ApplyGroupListScreen(navHostController,navBack)
            })
        }
    }

    /**
     * BlackListScreen gets both the controller and the entry. Whatever blackListRoute declares in
     * routeWithArgsType is readable only from that entry's arguments.
     */
    override fun registerBlackListScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.blackListRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBack->
                    BlackListScreen(navHostController,navBack)
                })
        }
    }

    /**
     * CallScreen receives the entry rather than individual values. Adding an argument to the
     * route's list therefore needs no change to this lambda, only to what CallScreen reads.
     */
    override fun registerCallScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        // The route is callRoute, and the screen composed is CallScreen.
        val route = RouterConst.MainSite.RoutCompose.callRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack->
                    CallScreen(navHostController,navBack)
                })
        }
    }

    /**
     * Fixed route with no arguments: EmptyList takes the place of routeWithArgsType. The literal
     * is written here directly rather than taken from RoutCompose, so callers must navigate with
     * exactly the same string.
     */
    override fun registerChatListScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        builder.composable(route = "main/site/chat_list_screen", arguments = EmptyList,
            content = {navBack->
                ChatListScreen(navHostController,navBack)
            })
    }

    /**
     * ChooseMemScreen comes from the group member package. ChooseScreen, registered next, comes
     * from the friend package, and the two use different route objects, so they are separate
     * destinations.
     */
    override fun registerChooseMemScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.chooseMemScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack->
                    ChooseMemScreen(navHostController,navBack)
                })
        }
    }

    override fun registerChooseScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        // chooseScreenRoute opens the friend picker, ChooseScreen.
        val route = RouterConst.MainSite.RoutCompose.chooseScreenRoute
        // Like the group member picker above, ChooseScreen is given the entry. Any values
        // chooseScreenRoute declares are read from there.
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack->
                    ChooseScreen(navHostController,navBack)
                })
        }
    }

    /**
     * CollectScreen receives the entry. Its route object collectScreenRoute decides which
     * arguments, if any, that entry carries.
     */
    override fun registerCollectScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.collectScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack->
                    CollectScreen(navHostController,navBack)
                })
        }
    }

    /**
     * ContractDetailScreen is called with the controller alone. The lambda names navBack but never
     * uses it, so no argument values from contractDetailRoute are handed in by this registration.
     */
    override fun registerContractDetailScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.contractDetailRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack-> ContractDetailScreen(navHostController)})
        }
    }

    /**
     * Unlike the detail screen above, ContractForwardScreen is handed the entry as well. Values
     * from contractForwardRoute's argument list reach it that way.
     */
    override fun registerContractForwardScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.contractForwardRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack-> ContractForwardScreen(navHostController,navBack)})
        }
    }

    /**
     * Fixed route with EmptyList, and the content lambda ignores its entry. ContractScreen gets
     * only the controller and has no arguments to read.
     */
    override fun registerContractScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        builder.composable(route = "main/site/contract_screen", arguments = EmptyList,
            content = {navBack-> ContractScreen(navHostController)})
    }

    /**
     * ContractSettingScreen is called with the controller only, although the destination is built
     * from contractSettingRoute's pattern and argument list.
     */
    override fun registerContractSettingScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.contractSettingRoute

        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack-> ContractSettingScreen(
                    navHostController
                )}
            )
        }
    }

    /**
     * The method name, the route field and the screen use different words:
     * registerContractSignScreen, contractSignRoute and SignInScreen. A search for one name will
     * not turn up the others. The screen gets the controller only.
     */
    override fun registerContractSignScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.contractSignRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack->SignInScreen(navHostController)})
        }
    }

    /**
     * The method spells FeedBack while the screen is FeedbackScreen. The route field is
     * feedBackRoute, and the screen receives the entry.
     */
    override fun registerFeedBackScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.feedBackRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack->FeedbackScreen(navHostController,navBack)})
        }
    }

    /**
     * FileScreen from the message.file package is a separate destination from FileShareScreen and
     * RecordFileScreen, each with its own route object.
     */
    override fun registerFileScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.fileScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack->FileScreen(navHostController,navBack)})
        }
    }

    /**
     * The method name says FileShare but the route field is groupFileShareRoute. FileShareScreen
     * is imported from the message.group.fileshare package.
     */
    override fun registerFileShareScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.groupFileShareRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack->FileShareScreen(navHostController,navBack)})
        }
    }

    override fun registerForgetPwdScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.forgetPwdRoute
        route.run {
            // Unlike every other method, this one calls the screen through its file class
            // ForgetPwdScreenKt and passes currentComposer and 0 itself as trailing arguments. A
            // change to that function's parameter list has to be copied into this call by hand.
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack->ForgetPwdScreenKt.ForgetPwdScreen(navHostController,navBack,currentComposer,0)}
            )
        }
    }

    /**
     * ForwardScreen is called with a named first argument, controller, followed by a positional
     * one. Kotlin accepts this only while the positional argument stays in its declared place, so
     * reordering ForwardScreen's parameters breaks this call.
     */
    override fun registerForwardScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.forwardScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack->ForwardScreen(controller = navHostController,navBack)})
        }
    }

    /**
     * FriendFilterScreen receives the controller and the entry in that order, matching the
     * positional form used by most screens here.
     */
    override fun registerFriendFilterScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.friendFilterRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack-> FriendFilterScreen(navHostController, navBack)})
        }
    }

    /**
     * Fixed route with EmptyList. The lambda uses the implicit parameter and never reads it, so
     * FriendScreen gets only navController.
     */
    override fun registerFriendScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        builder.composable(route = "main/site/friend_screen", arguments = EmptyList,
            content = {
                FriendScreen(navController = navHostController)
            })
    }

    /**
     * GroupListScreen is imported from the apply.group package. The lambda's parameter is named
     * navBackStackEntry here, but it is the same entry the shorter navBack names carry elsewhere.
     */
    override fun registerGroupListScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.groupListScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    GroupListScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * The route field is groupMemberScreen, without the Route suffix most fields carry.
     * GroupMemberScreen gets the controller and the entry.
     */
    override fun registerGroupMemberScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.groupMemberScreen
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    GroupMemberScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * The method name says GroupPersonInfo and the field is groupPersonInfoScreen. The screen
     * composed is PersonInfoScreen from the message.personal.info package.
     */
    override fun registerGroupPersonInfoScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.groupPersonInfoScreen
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    PersonInfoScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * GroupSettingScreen gets the entry. Whatever groupSettingScreen lists in routeWithArgsType is
     * available through it.
     */
    override fun registerGroupSettingScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.groupSettingScreen
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    GroupSettingScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * groupTransferRoute opens GroupTransferScreen from the group manage.transfer package, with
     * the controller and the entry.
     */
    override fun registerGroupTransferScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.groupTransferRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    GroupTransferScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * IdentifyScreen receives the entry from identifyRoute. Navigating with a string that does not
     * match that route's pattern reaches no destination.
     */
    override fun registerIdentifyScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.identifyRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    IdentifyScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * InputScreen is registered from inputScreenRoute and handed the entry, so its arguments come
     * from the navigate string.
     */
    override fun registerInputScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.inputScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    InputScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * IntroductionScreen from the group introduction package receives the controller and the
     * entry.
     */
    override fun registerIntroductionScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.introductionScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    IntroductionScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * Fixed route with EmptyList. LoginScreen, imported from the unnamed package, gets only
     * navController and no entry.
     */
    override fun registerLoginScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        builder.composable(route = "main/site/login_screen", arguments = EmptyList, content = {
            LoginScreen(navController = navHostController)
        })
    }

    /**
     * Built from mainScreenRoute's pattern and argument list, but the content lambda drops its
     * entry. MainScreen receives only navController, through a named argument with a trailing
     * comma.
     */
    override fun registerMainScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.mainScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {
                    MainScreen(
                        navController = navHostController,
                    )
                })

        }
    }

    override fun registerManageScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        // manageGroupRoute leads to ManageScreen, while managerRoute below leads to
        // ManagerScreen. The two methods differ by one letter in name and must keep their
        // routes distinct.
        val route = RouterConst.MainSite.RoutCompose.manageGroupRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    ManageScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * ManagerScreen receives the entry. Its route, managerRoute, must stay distinct from
     * manageGroupRoute used by the method above.
     */
    override fun registerManagerScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.managerRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    ManagerScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * MessageScreen is called positionally with the controller and entry; the trailing comma after
     * navBack adds no argument.
     */
    override fun registerMessageScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.messageScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack-> MessageScreen(navHostController,navBack,) })
        }
    }

    /**
     * Fixed route with EmptyList. MineScreen gets only navController and no entry.
     */
    override fun registerMineScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        builder.composable(route = "main/site/mine_screen", arguments = EmptyList,
            content = {MineScreen(navController = navHostController)})
    }

    /**
     * ModifyPwdScreen is called with a named navController followed by the positional entry. Its
     * parameter order must keep the entry second for this call to compile.
     */
    override fun registerModifyPwdScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.modifyPwdRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(), content = { navBack ->
                ModifyPwdScreen(navController = navHostController, navBack)
            })
        }
    }

    /**
     * MuteScreen uses the same named-then-positional form as ModifyPwdScreen, so the entry must
     * stay its second parameter.
     */
    override fun registerMuteScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.muteRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(), content = { navBack ->
                MuteScreen(
                    navController = navHostController, navBack
                )
            })
        }
    }

    /**
     * MyUserInfoScreen from the mine.info package receives the controller and the entry from
     * myUserInfoRoute.
     */
    override fun registerMyUserInfoScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.myUserInfoRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    MyUserInfoScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * noticeRoute opens NoticeScreen from the group notice package, passing the entry.
     */
    override fun registerNoticeScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.noticeRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    NoticeScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * PersonalSettingScreen is called with a named navController and the positional entry. It is a
     * different destination from PersonInfoScreen registered under the group method.
     */
    override fun registerPersonalSettingScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.personalSettingRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    PersonalSettingScreen(
                        navController = navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * PreviewScreen, imported from the unnamed package, receives the controller and the entry from
     * previewScreenRoute.
     */
    override fun registerPreviewScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.previewScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack-> PreviewScreen(
                    navHostController,navBack
                )})
        }
    }

    /**
     * PrivacySetScreen is handed the entry, so values from privacySetRoute are read there.
     */
    override fun registerPrivacySetScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.privacySetRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    PrivacySetScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    override fun registerPublishScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        // registerPublishScreen reads contractPublishRoute and composes PublishScreen.
        val route = RouterConst.MainSite.RoutCompose.contractPublishRoute
        // PublishScreen is called with the controller only. The entry supplied by composable is
        // named navBack and left unused.
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack-> PublishScreen(navHostController)})
        }
    }

    /**
     * The method name says QRScreenInfo but the field is qrScreenRoute and the screen is QRScreen.
     * It receives the entry.
     */
    override fun registerQRScreenInfoScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.qrScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {navBack-> QRScreen(navHostController,navBack)}
            )
        }
    }

    /**
     * recordFileRoute opens RecordFileScreen with the entry. It is separate from the general
     * record route registered by registerRecordScreen.
     */
    override fun registerRecordFileScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.recordFileRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    RecordFileScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * recordImgVideoRoute opens RecordImgVideoScreen, passing the controller and the entry.
     */
    override fun registerRecordImgVideoScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.recordImgVideoRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    RecordImgVideoScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * recordLinkRoute opens RecordLinkScreen from the record.links package, with the entry.
     */
    override fun registerRecordLinkScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.recordLinkRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    RecordLinkScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    override fun registerRecordScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        // recordMessageRoute is the general record route. The file, image/video and link record
        // routes above each open their own Record*Screen instead of RecordScreen.
        val route = RouterConst.MainSite.RoutCompose.recordMessageRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    RecordScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * RegisterScreen from the login.register package receives the controller and the entry from
     * registerRoute.
     */
    override fun registerRegisterScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.registerRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    RegisterScreen(navHostController, navBackStackEntry)
                })
        }
    }

    /**
     * Fixed route with EmptyList. This literal has a mine path segment,
     * main/site/mine/relation_screen, while the mine screen's own literal is
     * main/site/mine_screen. Callers must use each string exactly.
     */
    override fun registerRelationScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        builder.composable(route = "main/site/mine/relation_screen", arguments = EmptyList, content = {
            RelationScreen(navController = navHostController)
        })
    }

    /**
     * The lambda names its entry nav. It is still the NavBackStackEntry, passed as ReportScreen's
     * second argument.
     */
    override fun registerReportScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.reportRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = {nav -> ReportScreen(navHostController,nav)})
        }
    }

    /**
     * ScanScreen from the message.qr.scan package receives the entry from scanScreenRoute.
     */
    override fun registerScanScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.scanScreenRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    ScanScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * searchRoute opens SearchScreen from the friend.search package. It is separate from the
     * record search screen registered under recordMessageRoute.
     */
    override fun registerSearchScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.searchRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    SearchScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * Fixed route with EmptyList, under the same mine path segment as the relation screen.
     * SettingScreen gets only navController.
     */
    override fun registerSettingScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        builder.composable(route = "main/site/mine/setting_screen", arguments = EmptyList, content = {
            SettingScreen(navController = navHostController)
        })
    }

    /**
     * The literal ends in splash_fragment even though the content is the composable SplashScreen.
     * Navigating here needs exactly main/site/splash_fragment.
     */
    override fun registerSplashScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        builder.composable(route = "main/site/splash_fragment", arguments = EmptyList,
         content = {
             SplashScreen(navController = navHostController)
         })
    }

    /**
     * Fixed route with EmptyList. StartScreen gets only navController and no entry.
     */
    override fun registerStartScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        builder.composable(route = "main/site/start_screen",
            arguments = EmptyList,
            content = { StartScreen(navController = navHostController)})
    }

    /**
     * SysDetailScreen, imported from the unnamed package, receives the entry from sysDetailRoute.
     */
    override fun registerSysDetailScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.sysDetailRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    SysDetailScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * sysRoute opens SysScreen, and the detail screen above uses its own sysDetailRoute. The two
     * are separate destinations.
     */
    override fun registerSysScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.sysRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    SysScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * The lambda names its entry backStackEntry. TeenagerPwdScreen receives it positionally after
     * the controller.
     */
    override fun registerTeenagerPwdScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.teenagerPwdRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(), content = { backStackEntry ->
                TeenagerPwdScreen(navHostController,backStackEntry)
            })
        }
    }

    override fun registerTeenagerScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.teenagerRoute
        route.run {
            // The pattern and argument list come from teenagerRoute, and TeenagerScreen reads its
            // type from the entry, as its sibling teenagerPwdRoute above does.
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(), content = { navBack ->
                TeenagerScreen(navController = navHostController, navBack)
            })
        }
    }

    /**
     * VerifyScreen from the teenager.verify package receives the controller and the entry from
     * verifyRoute.
     */
    override fun registerVerifyScreen(builder:NavGraphBuilder,navHostController: NavHostController) {
        val route = RouterConst.MainSite.RoutCompose.verifyRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    VerifyScreen(
                        navHostController,
                        navBackStackEntry
                    )
                })
        }
    }

    /**
     * Parameters are split over lines with a trailing comma, but the signature is the same as
     * every other override here.
     */
    override fun registerWebViewScreen(
        builder: NavGraphBuilder,
        navHostController: NavHostController,
    ) {
        // WebViewScreen, imported from the unnamed package, gets a named navController and the
        // positional entry. Values from webViewRoute's argument list reach it only through that
        // entry.
        val route = RouterConst.MainSite.RoutCompose.webViewRoute
        route.run {
            builder.composable(route = routeWithArgsRule(), arguments = routeWithArgsType(),
                content = { navBackStackEntry ->
                    WebViewScreen(navController = navHostController, navBackStackEntry)
                })
        }
    }
}
