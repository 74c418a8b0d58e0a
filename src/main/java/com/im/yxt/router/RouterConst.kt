/*
 * Gathers the app's navigation destinations in one nested object,
 * RouterConst.MainSite.RoutCompose. Destinations without arguments are plain string constants that
 * are passed to navigation as they are. The rest are single instances of the route classes
 * imported above, created once and shared by every caller that reads them. Those instances are
 * built together when the nested object is first touched, so their constructors run in the order
 * they are declared here.
 */
package com.im.yxt.router

import com.im.yxt.router.screen.AddFriendRoute
import com.im.yxt.router.screen.ApplyFriendListScreenRoute
import com.im.yxt.router.screen.ApplyGroupListScreenRoute
import com.im.yxt.router.screen.BlackListRoute
import com.im.yxt.router.screen.CallRoute
import com.im.yxt.router.screen.ChooseMemScreenRoute
import com.im.yxt.router.screen.ChooseScreenRoute
import com.im.yxt.router.screen.CollectScreenRoute
import com.im.yxt.router.screen.ContractDetailRoute
import com.im.yxt.router.screen.ContractForwardRoute
import com.im.yxt.router.screen.ContractPublishRoute
import com.im.yxt.router.screen.ContractSettingRoute
import com.im.yxt.router.screen.ContractSignRoute
import com.im.yxt.router.screen.FeedBackRoute
import com.im.yxt.router.screen.FileScreenRoute
import com.im.yxt.router.screen.ForgetPwdRoute
import com.im.yxt.router.screen.ForwardScreenRoute
import com.im.yxt.router.screen.FriendFilterRoute
import com.im.yxt.router.screen.GroupFileShareRoute
import com.im.yxt.router.screen.GroupListScreenRoute
import com.im.yxt.router.screen.GroupMemberScreenRoute
import com.im.yxt.router.screen.GroupPersonInfoScreenRoute
import com.im.yxt.router.screen.GroupSettingScreenRoute
import com.im.yxt.router.screen.GroupTransferRoute
import com.im.yxt.router.screen.IdentifyRoute
import com.im.yxt.router.screen.InputScreenRoute
import com.im.yxt.router.screen.IntroductionScreenRoute
import com.im.yxt.router.screen.MainScreenRoute
import com.im.yxt.router.screen.ManageGroupRoute
import com.im.yxt.router.screen.ManagerRoute
import com.im.yxt.router.screen.MessageScreenRoute
import com.im.yxt.router.screen.ModifyPwdRoute
import com.im.yxt.router.screen.MuteRoute
import com.im.yxt.router.screen.MyUserInfoRoute
import com.im.yxt.router.screen.NoticeRoute
import com.im.yxt.router.screen.PersonalSettingRoute
import com.im.yxt.router.screen.PreviewScreenRoute
import com.im.yxt.router.screen.PrivacySetRoute
import com.im.yxt.router.screen.QRScreenRoute
import com.im.yxt.router.screen.RecordFileRoute
import com.im.yxt.router.screen.RecordImgVideoRoute
import com.im.yxt.router.screen.RecordLinkRoute
import com.im.yxt.router.screen.RecordMessageRoute
import com.im.yxt.router.screen.RegisterRoute
import com.im.yxt.router.screen.ReportRoute
import com.im.yxt.router.screen.ScanScreenRoute
import com.im.yxt.router.screen.SearchRoute
import com.im.yxt.router.screen.SysDetailRoute
import com.im.yxt.router.screen.SysRoute
import com.im.yxt.router.screen.TeenagerPwdRoute
import com.im.yxt.router.screen.TeenagerRoute
import com.im.yxt.router.screen.VerifyRoute
import com.im.yxt.router.screen.WebViewRoute

/**
 * 路由集合
 */
object RouterConst {
    /**
     * Adds only a naming level; callers reach every entry through
     * RouterConst.MainSite.RoutCompose.
     */
    object MainSite {
        /**
         * Reading any non-const property here initializes the whole object and constructs every
         * route instance below at once. Reading a const val does not, because the compiler copies
         * its string into the caller.
         */
        object RoutCompose {

            /**
             * There is one instance for the whole process, so every reader of this property gets
             * the same object.
             */
            val mainScreenRoute = MainScreenRoute()
            /**
             * These ten strings are complete routes with no argument segments, each under the
             * main/site/ prefix. Editing one changes the destination it names wherever the
             * constant is used, and callers in other modules must be rebuilt because const values
             * are inlined at compile time.
             */
            const val ChatsScreen = "main/site/chat_list_screen"
            const val FriendScreen = "main/site/friend_screen"
            const val ContractScreen = "main/site/contract_screen"
            const val MineScreen = "main/site/mine_screen"
            /**
             * RelationScreen and SetingScreen sit one level deeper, under main/site/mine/.
             */
            const val RelationScreen = "main/site/mine/relation_screen"
            const val SetingScreen = "main/site/mine/setting_screen"
            const val LoginScreen = "main/site/login_screen"
            const val VipDomainDialog = "main/site/vip_domain_dialog"
            const val SplashScreen = "main/site/splash_fragment"
            const val StartScreen = "main/site/start_screen"

            /**
             * From here on each entry is an instance, not a string. Because they are plain vals on
             * an object, they cannot be reassigned and keep the object created during the one-time
             * initialization.
             */
            val messageScreenRoute = MessageScreenRoute()
            val groupSettingScreen = GroupSettingScreenRoute()
            val groupMemberScreen = GroupMemberScreenRoute()
            val groupPersonInfoScreen = GroupPersonInfoScreenRoute()

            /**
             * Callers read these shared instances rather than constructing new ones, so any state
             * a route class keeps is seen by all of them.
             */
            val fileScreenRoute = FileScreenRoute()
            val previewScreenRoute = PreviewScreenRoute()
            val qrScreenRoute = QRScreenRoute()
            val scanScreenRoute = ScanScreenRoute()
            val applyFriendListScreenRoute = ApplyFriendListScreenRoute()
            val applyGroupListScreenRoute = ApplyGroupListScreenRoute()
            val groupListScreenRoute = GroupListScreenRoute()
            val collectScreenRoute = CollectScreenRoute()
            val forwardScreenRoute = ForwardScreenRoute()
            val chooseScreenRoute = ChooseScreenRoute()
            val chooseMemScreenRoute = ChooseMemScreenRoute()
            val introductionScreenRoute = IntroductionScreenRoute()
            val inputScreenRoute = InputScreenRoute()
            val addFriendRoute = AddFriendRoute()
            val searchRoute = SearchRoute()
            val friendFilterRoute = FriendFilterRoute()

            /**
             * The four record entries are grouped together. Adding one means adding its import and
             * a val here, because nothing else in this object refers to them.
             */
            val recordMessageRoute = RecordMessageRoute()
            val recordImgVideoRoute = RecordImgVideoRoute()
            val recordFileRoute = RecordFileRoute()
            val recordLinkRoute = RecordLinkRoute()

            /**
             * During the one-time initialization, these constructors run in the order of these
             * lines.
             */
            val manageGroupRoute = ManageGroupRoute()
            val muteRoute = MuteRoute()
            val managerRoute = ManagerRoute()
            val groupFileShareRoute = GroupFileShareRoute()
            val reportRoute = ReportRoute()
            val callRoute = CallRoute()

            //设置页面
            val personalSettingRoute = PersonalSettingRoute()

            //我的信息
            val myUserInfoRoute = MyUserInfoRoute()

            //意见反馈
            val feedBackRoute = FeedBackRoute()

            //注册
            val registerRoute = RegisterRoute()

            //webView
            val webViewRoute = WebViewRoute()

            //忘记密码
            val forgetPwdRoute = ForgetPwdRoute()
            //修改密码
            val modifyPwdRoute = ModifyPwdRoute()

            //隐私设置
            val privacySetRoute = PrivacySetRoute()

            /**
             * 黑名单列表
             */
            val blackListRoute = BlackListRoute()
            /**
             * 青少年模式
             */
            val teenagerRoute = TeenagerRoute()
            /**
             * 密码设置
             */
            val teenagerPwdRoute = TeenagerPwdRoute()

            /**
             * Like the others, verifyRoute and identifyRoute are each created once with a
             * no-argument constructor.
             */
            val verifyRoute = VerifyRoute()
            val identifyRoute = IdentifyRoute()

            /**
             * 系统列表
             */
            val sysRoute = SysRoute()
            /**
             * 系统通知详情
             */
            val sysDetailRoute = SysDetailRoute()

            /**
             * A new destination follows the same pattern: import its class from the screen package
             * and add a val with a no-argument constructor call.
             */
            val noticeRoute = NoticeRoute()

            //群转让
            val groupTransferRoute = GroupTransferRoute()

            /**
             * 合同设置界面
             */
            val contractSettingRoute = ContractSettingRoute()

            /**
             * 合同签署界面
             */
            val contractSignRoute = ContractSignRoute()

            /**
             * 合同发布界面
             */
            val contractPublishRoute = ContractPublishRoute()

            /**
             * 合同转发界面
             */
            val contractForwardRoute = ContractForwardRoute()

            /**
             * 合同详情界面
             */
            val contractDetailRoute = ContractDetailRoute()
        }
    }
}
