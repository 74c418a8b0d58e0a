package com.im.yxt.router.register

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

interface IRegisterMainScreenRouter {

    /**
     * 注册主页面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerMainScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册消息页面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerMessageScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册通讯录页面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerContractScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册我界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerMineScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册聊天页面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerChatListScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册好友申请界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerApplyFriendListScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册申请群通知界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerApplyGroupListScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册群聊列表界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerGroupListScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册群聊人员界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerGroupMemberScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册好友列表界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerFriendScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册ChooseScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerChooseScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册ForwardScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerForwardScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册选择联系人界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerChooseMemScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册搜索界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerSearchScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册添加朋友界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerAddFriendScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册扫描界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerScanScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册二维码信息界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerQRScreenInfoScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册用户信息界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerMyUserInfoScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册系统消息界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerSysScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册转发合并消息界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerContractForwardScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册系统消息详情界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerSysDetailScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册公告消息界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerNoticeScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册联系人设置界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerContractSettingScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册群聊信息界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerGroupSettingScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册黑名单界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerBlackListScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册联系人备注界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerRelationScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册ManageScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerManageScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册PersonalSettingScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerPersonalSettingScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册发布进度界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerPublishScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册消息免打扰界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerMuteScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册转让群聊界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerGroupTransferScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册VerifyScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerVerifyScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册FriendFilterScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerFriendFilterScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册PreviewScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerPreviewScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册RecordScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerRecordScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册RecordFileScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerRecordFileScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册RecordImgVideoScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerRecordImgVideoScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册RecordLinkScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerRecordLinkScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册WebViewScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerWebViewScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册群聊个人信息界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerGroupPersonInfoScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册管理群聊界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerManagerScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册ContractDetailScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerContractDetailScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册隐私设置界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerPrivacySetScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册设置界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerSettingScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册介绍界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerIntroductionScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册CollectScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerCollectScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册视频通话界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerCallScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册人脸识别录入界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerIdentifyScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册注册界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerRegisterScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册登录界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerLoginScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册模式设置界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerTeenagerScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册InputScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerInputScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册举报界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerReportScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册FileScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerFileScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册闪屏界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerSplashScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册开始页面界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerStartScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册反馈界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerFeedBackScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册忘记密码界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerForgetPwdScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册修改密码界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerModifyPwdScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册青少年模式密码设置界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerTeenagerPwdScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册ContractSignScreen
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerContractSignScreen(
      builder: NavGraphBuilder,
      navHostController: NavHostController
    )

    /**
     * 注册文件分享界面
     *
     * @param builder 生成图
     * @param navHostController 主导航控制器
     */
    fun registerFileShareScreen(builder: NavGraphBuilder, navHostController: NavHostController)
}
