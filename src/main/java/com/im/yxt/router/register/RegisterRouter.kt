/*
 * Wires the app's navigation graph by passing one NavGraphBuilder and one NavHostController to
 * router objects. The work is split across three entry points: start-up and general screens, the
 * four home tab screens, and dialogs. Each entry point gets its router from a factory that builds
 * a new instance on every call, so no router state carries over between them. The caller supplies
 * both the builder and the controller.
 */
package com.im.yxt.router.register

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * Constructs a new MainScreenRouter on every call instead of caching one. Each register function
 * below calls it once, so each of them works with its own instance.
 */
fun getMainScreenRouter(): MainScreenRouter {
    return MainScreenRouter()
}

/**
 * Also constructs a new instance per call. Here it is used only by registerDialogRouter.
 */
fun getMainDialogRouter(): MainDialogRouter {
    return MainDialogRouter()
}

/**
 * app启动
 */
fun registerStartRouter(builder: NavGraphBuilder, navController: NavHostController) {
    // One router serves every call in this function. Each register call gets the same builder and
    // controller, so all of these screens are registered against the graph the caller is building
    // and share the caller's controller.
    val screenRouter = getMainScreenRouter()
    //启动相关
    screenRouter.registerStartScreen(builder, navController)
    //首页相关
    screenRouter.registerMainScreen(builder, navController)
    // Splash and login are registered in this start-up block right after the main entry. The chat,
    // group and contact-related screens follow them.
    screenRouter.registerSplashScreen(builder, navController)
    screenRouter.registerLoginScreen(builder, navController)
    screenRouter.registerMessageScreen(builder, navController)
    screenRouter.registerSettingScreen(builder, navController)
    screenRouter.registerGroupSettingScreen(builder, navController)
    screenRouter.registerGroupMemberScreen(builder, navController)
    screenRouter.registerGroupPersonInfoScreen(builder, navController)
    screenRouter.registerQRScreenInfoScreen(builder, navController)
    screenRouter.registerScanScreen(builder, navController)
    screenRouter.registerGroupListScreen(builder, navController)
    screenRouter.registerApplyFriendListScreen(builder, navController)
    screenRouter.registerApplyGroupListScreen(builder, navController)
    screenRouter.registerCollectScreen(builder, navController)
    screenRouter.registerForwardScreen(builder, navController)
    screenRouter.registerChooseScreen(builder, navController)
    screenRouter.registerChooseMemScreen(builder, navController)
    screenRouter.registerIntroductionScreen(builder, navController)
    screenRouter.registerInputScreen(builder, navController)
    screenRouter.registerAddFriendScreen(builder, navController)
    screenRouter.registerSearchScreen(builder, navController)
    screenRouter.registerFriendFilterScreen(builder, navController)
    //消息记录
    screenRouter.registerRecordScreen(builder, navController)
    screenRouter.registerRecordImgVideoScreen(builder, navController)
    screenRouter.registerRecordFileScreen(builder, navController)
    screenRouter.registerRecordLinkScreen(builder, navController)
    //群管理
    screenRouter.registerManageScreen(builder, navController)
    // The group management block covers muting, managers, shared files and reporting. Like every
    // call above, each one takes the same builder and controller.
    screenRouter.registerMuteScreen(builder, navController)
    screenRouter.registerManagerScreen(builder, navController)
    screenRouter.registerFileShareScreen(builder, navController)
    screenRouter.registerReportScreen(builder, navController)
    //个人信息
    screenRouter.registerPersonalSettingScreen(builder, navController)
    screenRouter.registerMyUserInfoScreen(builder, navController)
    //帮助与反馈
    screenRouter.registerFeedBackScreen(builder, navController)
    //账号注册
    screenRouter.registerRegisterScreen(builder, navController)
    //网页
    screenRouter.registerWebViewScreen(builder, navController)
    //忘记密码
    screenRouter.registerForgetPwdScreen(builder, navController)
    //账号与隐私
    screenRouter.registerPrivacySetScreen(builder, navController)
    screenRouter.registerBlackListScreen(builder, navController)
    //青少年模式
    screenRouter.registerTeenagerScreen(builder, navController)
    screenRouter.registerTeenagerPwdScreen(builder, navController)
    screenRouter.registerVerifyScreen(builder, navController)
    screenRouter.registerIdentifyScreen(builder, navController)
    //系统消息
    screenRouter.registerSysScreen(builder, navController)
    screenRouter.registerNoticeScreen(builder, navController)
    screenRouter.registerSysDetailScreen(builder, navController)
    //修改登录密码
    screenRouter.registerModifyPwdScreen(builder, navController)
    //文件
    screenRouter.registerFileScreen(builder, navController)
    //预览
    screenRouter.registerPreviewScreen(builder, navController)
    //联系人关系
    screenRouter.registerRelationScreen(builder, navController)
    //群转让
    screenRouter.registerGroupTransferScreen(builder, navController)
    //合同
    screenRouter.registerContractSettingScreen(builder, navController)
    screenRouter.registerContractSignScreen(builder, navController)
    screenRouter.registerPublishScreen(builder, navController)
    screenRouter.registerContractForwardScreen(builder, navController)
    screenRouter.registerContractDetailScreen(builder, navController)
    //通话
    screenRouter.registerCallScreen(builder, navController)
}

/**
 * 首页
 */
fun registerMainRouter(builder: NavGraphBuilder, navController: NavHostController) {
    // Builds its own router instead of reusing the one from registerStartRouter, and registers
    // only the four home tab screens. The caller decides which builder receives them, and that
    // builder need not be the one used for start-up.
    val screenRouter = getMainScreenRouter()
    //首页
    screenRouter.registerChatListScreen(builder, navController)
    screenRouter.registerFriendScreen(builder, navController)
    screenRouter.registerContractScreen(builder, navController)
    screenRouter.registerMineScreen(builder, navController)
}

/**
 * 对话框
 */
fun registerDialogRouter(builder: NavGraphBuilder, navController: NavHostController) {
    // Dialog destinations go through MainDialogRouter instead. This function registers a single
    // dialog against the given builder.
    val dialogRouter = getMainDialogRouter()
    dialogRouter.registerVipDomainScreen(builder, navController)
}
