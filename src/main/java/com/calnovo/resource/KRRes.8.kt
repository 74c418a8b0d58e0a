package com.calnovo.resource

/**
 * Central lookup for resource ids. Each entry comes as a pair: the plain getter always returns the
 * base id, and the _skin getter is the one meant to follow the current skin mode. The ids come
 * from the generated R class and can change between builds, so they should be resolved at runtime
 * and never stored.
 */
object KRRes {

    @JvmStatic
    val mIsDark = KRSkinManager.getInstance().isDark()

    /**
     * Open class with open getters, so a subclass can override single entries to hand back
     * different ids without touching call sites. It is a nested class rather than a member
     * instance, so each caller creates or holds its own instance.
     */
    open class strings {

        open fun contract_name(): Int { // 合约-黄历
            return R.string.contract_name
        }

        // Returns the same id as contract_name. No string here has a night variant, so the _skin
        // form exists only as the override point.
        open fun contract_name_skin(): Int {
            return R.string.contract_name
        }

        open fun contract_joined_name(): Int { // 已加入黄历名字
            return R.string.contract_joined_name
        }

        open fun contract_joined_name_skin(): Int {
            return R.string.contract_joined_name
        }

        open fun contract_box_name(): Int { // 盲盒黄历名字
            return R.string.contract_box_name
        }

        open fun contract_box_name_skin(): Int {
            return R.string.contract_box_name
        }


    } // end string class

    class colors {


    } //end colors

    /**
     * Same pattern as strings. Only five _skin getters in this class branch on mIsDark:
     * transfer_switch_small_on, transfer_switch_small_off, titlebar_close, icon_deposit_nor and
     * list_pintop_nor. Every other _skin getter returns exactly what its plain counterpart
     * returns, in both modes.
     */
    open class mipmaps {
        open fun transfer_switch_small_on(): Int {// 黄色开关
            return R.mipmap.transfer_switch_small_on
        }

        /**
         * Always the night id, whatever mode is active; use the _skin getter when the choice
         * should follow mIsDark.
         */
        open fun transfer_switch_small_on_night(): Int {// 黄色开关--夜间
            return R.mipmap.transfer_switch_small_on_night
        }

        /**
         * When mIsDark is true this yields the _night id, otherwise the day id. The flag is the
         * value captured at KRRes initialization, not the mode at the moment of the call.
         */
        open fun transfer_switch_small_on_skin(): Int {// 黄色开关
            return if (mIsDark) R.mipmap.transfer_switch_small_on_night
            else R.mipmap.transfer_switch_small_on
        }

        open fun transfer_switch_small_off(): Int {// 黄色开关
            return R.mipmap.transfer_switch_small_off
        }

        open fun transfer_switch_small_off_night(): Int {// 黄色开关--夜间
            return R.mipmap.transfer_switch_small_off_night
        }

        /**
         * Mirror of transfer_switch_small_on_skin. The on and off getters must switch on the same
         * flag, so a toggle never shows one state in day art and the other in night art.
         */
        open fun transfer_switch_small_off_skin(): Int {// 黄色开关
            return if (mIsDark) R.mipmap.transfer_switch_small_off_night
            else R.mipmap.transfer_switch_small_off
        }

        /**
         * The skin_bg entries have no night files, so their _skin getters return the same id in
         * both modes.
         */
        open fun skin_bg_purple(): Int { // skin-bg-purple
            return R.mipmap.skin_bg_purple
        }

        open fun skin_bg_purple_skin(): Int {// skin-bg-purple
            return R.mipmap.skin_bg_purple
        }

        open fun skin_bg_blue(): Int { // skin-bg-blue
            return R.mipmap.skin_bg_blue
        }

        open fun skin_bg_blue_skin(): Int {// skin-bg-blue
            return R.mipmap.skin_bg_blue
        }

        open fun skin_bg_red(): Int { // skin-bg-red
            return R.mipmap.skin_bg_red
        }

        open fun skin_bg_red_skin(): Int {// skin-bg-red
            return R.mipmap.skin_bg_red
        }

        open fun img_splash(): Int { // 闪屏图
            return R.mipmap.img_splash
        }

        open fun img_splash_skin(): Int { // 闪屏图
            return R.mipmap.img_splash
        }

        /**
         * Points into R.drawable, not R.mipmap, even though it sits in this class.
         * Resources.getDrawable resolves either kind by id, so callers that only pass the id
         * through are unaffected.
         */
        open fun icon_img_holder(): Int{ // 白贴被裁掉logo
            return R.drawable.icon_img_holder;
        }

        open fun icon_img_holder_skin(): Int{ // 白贴被裁掉logo
            return R.drawable.icon_img_holder;
        }


        //**********************">>>>>公共相关,系统错误相关"开始<<<<<**********************//

        open fun titlebar_close(): Int { // 头部导航返回按钮
            return R.mipmap.titlebar_close
        }

        open fun titlebar_close_night(): Int { // 头部导航返回按钮--夜间
            return R.mipmap.titlebar_close_night
        }

        /**
         * Night variant chosen by mIsDark as captured at startup. titlebar_close and
         * titlebar_close_night each return a fixed id regardless of mode.
         */
        open fun titlebar_close_skin(): Int { // 头部导航返回按钮
            return if (mIsDark) R.mipmap.titlebar_close_night
            else R.mipmap.titlebar_close
        }


        /**
         * Also an R.drawable id; the plain and _skin getters return the same one.
         */
        open fun icon_img_holder_pure(): Int { // 白色尺寸适中的占位图
            return R.drawable.icon_img_holder_pure
        }

        open fun icon_img_holder_pure_skin(): Int { // 白色尺寸适中的占位图
            return R.drawable.icon_img_holder_pure
        }


        //**********************">>>>>公共相关,系统错误相关"结束<<<<<**********************//

        // 投屏
        open fun up_video(): Int {// 向上箭头(蓝色)
            return R.mipmap.up_video
        }
        open fun up_video_skin(): Int {// 向上箭头(蓝色)
            return R.mipmap.up_video
        }

        open fun icon_contract_time(): Int { // 时间底部图标
            return R.mipmap.icon_contract_time
        }
        open fun icon_contract_time_skin(): Int {// 时间底部图标
            return R.mipmap.icon_contract_time
        }

        open fun icon_contract_share_report(): Int {// 分享报告图标
            return R.mipmap.icon_contract_share_report
        }
        open fun icon_contract_share_report_skin(): Int {// 分享报告图标
            return R.mipmap.icon_contract_share_report
        }
        open fun icon_contract_signature(): Int {// 个性签名背景图
            return R.mipmap.icon_contract_signature
        }
        open fun icon_contract_signature_skin(): Int {// 个性签名背景图
            return R.mipmap.icon_contract_signature
        }
        open fun icon_contract_share(): Int { // 分享底部图标
            return R.mipmap.icon_contract_share
        }
        open fun icon_contract_share_skin(): Int {// 分享底部图标
            return R.mipmap.icon_contract_share
        }
        open fun icon_contract_sign_in_label(): Int { // 签到标签
            return R.mipmap.icon_contract_sign_in_label
        }
        open fun icon_contract_sign_in_label_skin(): Int {// 签到标签
            return R.mipmap.icon_contract_sign_in_label
        }
        open fun icon_contract_sign_in_top_bg(): Int { // 顶部背景图
            return R.mipmap.icon_contract_sign_in_top_bg
        }
        open fun icon_contract_sign_in_top_bg_skin(): Int {// 顶部背景图
            return R.mipmap.icon_contract_sign_in_top_bg
        }
        open fun icon_contract_sign_in_gold(): Int { // 金币
            return R.mipmap.icon_contract_sign_in_gold
        }
        open fun icon_contract_sign_in_gold_skin(): Int {// 金币
            return R.mipmap.icon_contract_sign_in_gold
        }
        open fun icon_contract_sign_in_section_bg(): Int { // 分段的背景
            return R.mipmap.icon_contract_sign_in_section_bg
        }
        open fun icon_contract_sign_in_section_bg_skin(): Int {// 分段的背景
            return R.mipmap.icon_contract_sign_in_section_bg
        }


        open fun icon_group_qr_small(): Int { // 群二维码 非大尺寸
            return R.mipmap.icon_group_qr_small
        }

        open fun icon_group_qr_small_skin(): Int {// 群二维码 非大尺寸
            return R.mipmap.icon_group_qr_small
        }

        open fun icon_personal_setting_create_group(): Int { // 添加群聊
            return R.mipmap.icon_personal_setting_create_group
        }

        open fun icon_personal_setting_create_group_skin(): Int {// 添加群聊
            return R.mipmap.icon_personal_setting_create_group
        }

        open fun icon_sys_msg_cover_place_holder(): Int { // 公众号、服务号系统消息下方标题图片
            return R.mipmap.icon_sys_msg_cover_place_holder
        }

        open fun icon_sys_msg_cover_place_holder_skin(): Int {// 公众号、服务号系统消息下方标题图片
            return R.mipmap.icon_sys_msg_cover_place_holder
        }


        //**********************">>>>>个人信息"开始<<<<<**********************//
        open fun icon_main_message_tip_push(): Int{ // 置顶
            return R.mipmap.icon_main_message_tip_push
        }
        open fun icon_main_message_tip_push_skin(): Int{ // 置顶
            return R.mipmap.icon_main_message_tip_push
        }


        open fun icon_personal_info_female(): Int { // 个人信息的性别女图标
            return R.mipmap.icon_personal_info_female
        }

        open fun icon_personal_info_female_skin(): Int { // 个人信息的性别女图标
            return R.mipmap.icon_personal_info_female
        }

        open fun icon_personal_info_male(): Int { // 个人信息的性别男图标
            return R.mipmap.icon_personal_info_male
        }

        open fun icon_personal_info_male_skin(): Int { // 个人信息的性别男图标
            return R.mipmap.icon_personal_info_male
        }


        //**********************">>>>>个人信息"结束<<<<<**********************//


        //**********************">>>>>消息"开始<<<<<**********************//

        open fun icon_message_file_stop_down_load(): Int { // 停止下载
            return R.mipmap.icon_message_file_stop_down_load
        }

        open fun icon_message_file_stop_down_load_skin(): Int { // 停止下载
            return R.mipmap.icon_message_file_stop_down_load
        }

        open fun icon_message_fun_mul_sel(): Int { // 多选按钮
            return R.mipmap.icon_message_fun_mul_sel
        }

        open fun icon_message_fun_mul_sel_skin(): Int { // 多选按钮
            return R.mipmap.icon_message_fun_mul_sel
        }

        /**
         * R.drawable rather than R.mipmap, unlike the neighbouring chat toolbar icons.
         */
        open fun icon_message_fun_link(): Int { // 链接
            return R.drawable.icon_message_fun_link
        }

        open fun icon_message_fun_link_skin(): Int { // 链接
            return R.drawable.icon_message_fun_link
        }

        open fun icon_message_mul_forward(): Int { // 多选全部转发按钮
            return R.mipmap.icon_message_mul_forward
        }

        open fun icon_message_mul_forward_skin(): Int { // 多选全部转发按钮
            return R.mipmap.icon_message_mul_forward
        }

        /**
         * In this section the _skin getter is sometimes declared before its plain counterpart.
         * Nothing depends on that order; lookup is by method name only.
         */
        open fun icon_message_add_skin(): Int {    // 笔记一个小加号
            return R.mipmap.icon_message_add
        }

        open fun icon_message_add(): Int {    // 笔记一个小加号
            return R.mipmap.icon_message_add
        }


        open fun icon_message_file_zip_rar_skin(): Int { // 压缩包
            return R.mipmap.icon_message_file_zip_rar
        }

        open fun icon_message_file_zip_rar(): Int {    // 压缩包
            return R.mipmap.icon_message_file_zip_rar
        }

        open fun icon_message_file_pdf_skin(): Int { // PDF
            return R.mipmap.icon_message_file_pdf
        }

        open fun icon_message_file_pdf(): Int {    // PDF
            return R.mipmap.icon_message_file_pdf
        }

        open fun icon_message_do_personcal_info_skin(): Int { // 更多里的名片
            return R.mipmap.icon_message_do_personcal_info
        }

        open fun icon_message_do_personcal_info(): Int {    // 个人信息图标
            return R.mipmap.icon_message_do_personcal_info
        }

        open fun icon_message_do_collect_skin(): Int { // 更多里的收藏
            return R.mipmap.icon_message_do_collect
        }

        open fun icon_message_do_collect(): Int {    // 更多里的收藏
            return R.mipmap.icon_message_do_collect
        }

        open fun icon_message_fun_copy_skin(): Int { // 聊天工具条的复制
            return R.mipmap.icon_message_fun_copy
        }

        open fun icon_message_fun_copy(): Int {    // 聊天工具条的复制灰色
            return R.mipmap.icon_message_fun_copy
        }

        open fun icon_message_fun_collect_skin(): Int { // 聊天工具条的收藏
            return R.mipmap.icon_message_fun_collect
        }

        open fun icon_message_fun_collect(): Int {    // 聊天工具条的收藏
            return R.mipmap.icon_message_fun_collect
        }

        open fun icon_message_fun_forward_skin(): Int { // 聊天工具条的转发
            return R.mipmap.icon_message_fun_forward
        }

        open fun icon_message_fun_forward(): Int {    // 聊天工具条的转发
            return R.mipmap.icon_message_fun_forward
        }

        open fun icon_message_fun_return_skin(): Int { // 聊天工具条的回复
            return R.mipmap.icon_message_fun_return
        }

        open fun icon_message_fun_return(): Int {    // 聊天工具条的回复
            return R.mipmap.icon_message_fun_return
        }

        open fun icon_message_fun_del_skin(): Int { // 聊天工具条的删除
            return R.mipmap.icon_message_fun_del
        }

        open fun icon_message_fun_del(): Int {    // 聊天工具条的删除
            return R.mipmap.icon_message_fun_del
        }

        open fun icon_message_fun_group_msg_recall(): Int {
            return R.mipmap.icon_message_fun_group_msg_recall
        }

        open fun icon_message_fun_group_msg_recall_skin(): Int {
            return R.mipmap.icon_message_fun_group_msg_recall
        }

        open fun icon_message_mul_group_msg_recall(): Int {
            return R.mipmap.icon_message_mul_group_msg_recall
        }

        open fun icon_message_mul_group_msg_recall_skin(): Int {
            return R.mipmap.icon_message_mul_group_msg_recall
        }

        open fun icon_message_status_failed_skin(): Int {  // 发送失败
            return R.mipmap.icon_message_status_failed
        }

        open fun icon_message_status_failed(): Int {  // 发送失败
            return R.mipmap.icon_message_status_failed
        }


        open fun icon_message_do_video_skin(): Int { // 拍摄视频
            return R.mipmap.icon_message_do_video
        }

        open fun icon_message_do_video(): Int {    // 拍摄视频
            return R.mipmap.icon_message_do_video
        }

        open fun icon_message_do_voice_skin(): Int { // 语音聊天
            return R.mipmap.icon_message_do_voice
        }

        open fun icon_message_do_voice(): Int {    // 语音聊天
            return R.mipmap.icon_message_do_voice
        }

        open fun icon_message_file_default_skin(): Int { // 文件类型（默认）
            return R.mipmap.icon_message_file_default
        }

        open fun icon_message_file_default(): Int { // 文件类型（默认）
            return R.mipmap.icon_message_file_default
        }

        open fun icon_message_do_file_skin(): Int { // 文件传输助手
            return R.mipmap.icon_message_do_file
        }

        open fun icon_message_do_file(): Int {  // 文件传输助手
            return R.mipmap.icon_message_do_file
        }

        open fun icon_message_do_pic_skin(): Int { // 图片
            return R.mipmap.icon_message_do_pic
        }

        open fun icon_message_do_pic(): Int {  // 图片
            return R.mipmap.icon_message_do_pic
        }

        open fun icon_message_voice_oth_static_skin(): Int {  //语音,对方静止的小图标
            return R.mipmap.icon_message_voice_oth_static
        }

        open fun icon_message_voice_oth_static(): Int {  //语音,对方静止的小图标
            return R.mipmap.icon_message_voice_oth_static
        }


        open fun icon_message_voice_me_static_skin(): Int {  //语音,自己静止的小图标
            return R.mipmap.icon_message_voice_me_static
        }

        open fun icon_message_voice_me_static(): Int {  //语音,自己静止的小图标
            return R.mipmap.icon_message_voice_me_static
        }

        open fun icon_message_voice_skin(): Int {  //无消息时的语音按钮
            return R.mipmap.icon_message_voice
        }

        open fun icon_message_voice(): Int { //无消息时的语音按钮
            return R.mipmap.icon_message_voice
        }

        open fun icon_message_emji_del_skin(): Int {  //群成员选择叉叉
            return R.mipmap.icon_message_emji_del
        }

        open fun icon_message_emji_del(): Int { //群成员选择叉叉
            return R.mipmap.icon_message_emji_del
        }

        open fun icon_message_unsel_skin(): Int {  //群成员未选择
            return R.mipmap.icon_message_unsel
        }

        open fun icon_message_unsel(): Int { //群成员未选择
            return R.mipmap.icon_message_unsel
        }

        open fun icon_message_sel_skin(): Int {  //群成员选择
            return R.mipmap.icon_message_sel
        }

        open fun icon_message_sel(): Int { //群成员选择
            return R.mipmap.icon_message_sel
        }

        open fun icon_message_emji2_skin(): Int {  //聊天表情切换（背景带颜色）
            return R.mipmap.icon_message_emji2
        }

        open fun icon_message_emji2(): Int { //聊天表情切换（背景带颜色）
            return R.mipmap.icon_message_emji2
        }

        open fun icon_message_emoji_skin(): Int {  //表情（外框无颜色白色表情）
            return R.mipmap.icon_message_emoji
        }

        open fun icon_message_emoji(): Int { //表情（外框无颜色白色表情）
            return R.mipmap.icon_message_emoji
        }

        open fun icon_message_notice_skin(): Int {  //消息免打扰
            return R.mipmap.icon_message_notice
        }

        open fun icon_message_notice(): Int { //消息免打扰
            return R.mipmap.icon_message_notice
        }

        open fun icon_message_collect_skin(): Int {  //我的传递
            return R.mipmap.icon_message_collect
        }

        open fun icon_message_collect(): Int { //我的传递
            return R.mipmap.icon_message_collect
        }

        open fun icon_message_del_skin(): Int {  //删除聊天记录
            return R.mipmap.icon_message_del
        }

        open fun icon_message_del(): Int { //删除聊天记录
            return R.mipmap.icon_message_del
        }

        open fun icon_message_personal_info_msg_skin(): Int {  //给TA发消息
            return R.mipmap.icon_message_personal_info_msg
        }

        open fun icon_message_personal_info_msg(): Int { //给TA发消息
            return R.mipmap.icon_message_personal_info_msg
        }

        open fun icon_message_personal_info_add_skin(): Int {  //添加到通讯录
            return R.mipmap.icon_message_personal_info_add
        }

        open fun icon_message_personal_info_add(): Int { //添加到通讯录
            return R.mipmap.icon_message_personal_info_add
        }

        open fun icon_message_keyboard_skin(): Int {  //键盘
            return R.mipmap.icon_message_keyboard
        }

        open fun icon_message_keyboard(): Int { //键盘
            return R.mipmap.icon_message_keyboard
        }

        open fun icon_message_personal_info_qr_skin(): Int {  //二维码
            return R.mipmap.icon_message_personal_info_qr
        }

        open fun icon_message_personal_info_qr(): Int { //二维码
            return R.mipmap.icon_message_personal_info_qr
        }

        open fun icon_message_out_call_voice_skin(): Int {  //对外通讯的实时通话
            return R.mipmap.icon_message_out_call_voice
        }

        open fun icon_message_out_call_voice(): Int {  //对外通讯的实时通话
            return R.mipmap.icon_message_out_call_voice
        }

        open fun icon_message_apply_group_unread_count_skin(): Int {  //聊天界面群聊的  申请没有阅读框框
            return R.mipmap.icon_message_apply_group_unread_count
        }

        open fun icon_message_apply_group_unread_count(): Int {  //聊天界面群聊的  申请没有阅读框框
            return R.mipmap.icon_message_apply_group_unread_count
        }

        open fun icon_message_call_camara_front_back_switch(): Int {
            return R.mipmap.icon_message_call_camara_front_back_switch
        }

        open fun icon_message_call_camara_front_back_switch_skin(): Int {
            return R.mipmap.icon_message_call_camara_front_back_switch
        }

        open fun icon_message_call_camara_off(): Int {
            return R.mipmap.icon_message_call_camara_off
        }

        open fun icon_message_call_camara_off_skin(): Int {
            return R.mipmap.icon_message_call_camara_off
        }

        open fun icon_message_call_camara_on(): Int {
            return R.mipmap.icon_message_call_camara_on
        }

        open fun icon_message_call_camara_on_skin(): Int {
            return R.mipmap.icon_message_call_camara_on
        }

        open fun icon_message_call_cancel(): Int {
            return R.mipmap.icon_message_call_cancel
        }

        open fun icon_message_call_cancel_skin(): Int {
            return R.mipmap.icon_message_call_cancel
        }

        open fun icon_message_call_microphone_off(): Int {
            return R.mipmap.icon_message_call_microphone_off
        }

        open fun icon_message_call_microphone_off_skin(): Int {
            return R.mipmap.icon_message_call_microphone_off
        }

        open fun icon_message_call_microphone_on(): Int {
            return R.mipmap.icon_message_call_microphone_on
        }

        open fun icon_message_call_microphone_on_skin(): Int {
            return R.mipmap.icon_message_call_microphone_on
        }

        open fun icon_message_call_speaker_off(): Int {
            return R.mipmap.icon_message_call_speaker_off
        }

        open fun icon_message_call_speaker_off_skin(): Int {
            return R.mipmap.icon_message_call_speaker_off
        }

        open fun icon_message_call_speaker_on(): Int {
            return R.mipmap.icon_message_call_speaker_on
        }

        open fun icon_message_call_speaker_on_skin(): Int {
            return R.mipmap.icon_message_call_speaker_on
        }

        open fun icon_message_call_video(): Int {
            return R.mipmap.icon_message_call_video
        }

        open fun icon_message_call_video_skin(): Int {
            return R.mipmap.icon_message_call_video
        }

        open fun icon_message_call_voice(): Int {
            return R.mipmap.icon_message_call_voice
        }

        open fun icon_message_call_voice_skin(): Int {
            return R.mipmap.icon_message_call_voice
        }


        //**********************">>>>>消息"结束<<<<<**********************//


        //**********************">>>>>二维码"开始<<<<<**********************//

        open fun qr_scan_animal_00001_skin(): Int { // 扫码
            return R.mipmap.qr_scan_animal_00001
        }

        open fun qr_scan_animal_00001(): Int { // 扫码
            return R.mipmap.qr_scan_animal_00001
        }

        //**********************">>>>>二维码"结束<<<<<**********************//

        //**********************">>>>>登录"开始<<<<<**********************//

        open fun icon_eye_on_skin(): Int { // 眼睛可见
            return R.mipmap.icon_eye_on
        }

        open fun icon_eye_on(): Int { // 眼睛可见
            return R.mipmap.icon_eye_on
        }

        open fun icon_eye_off_skin(): Int { // 小眼睛不可见
            return R.mipmap.icon_eye_off
        }

        open fun icon_eye_off(): Int { // 眼睛不可见
            return R.mipmap.icon_eye_off
        }

        open fun icon_identify_top_bg_skin(): Int { // 填写手机背景
            return R.mipmap.icon_identify_top_bg
        }

        open fun icon_identify_top_bg(): Int { // 填写手机背景
            return R.mipmap.icon_identify_top_bg
        }

        open fun icon_identify_tip_skin(): Int { // 提示
            return R.mipmap.icon_identify_tip
        }

        open fun icon_identify_tip(): Int { // 提示
            return R.mipmap.icon_identify_tip
        }

        //**********************">>>>>登录"结束<<<<<**********************//

        //**********************">>>>>通讯录"开始<<<<<**********************//

        open fun icon_group_member_add(): Int { // 加群加号
            return R.mipmap.icon_group_member_add
        }

        open fun icon_group_member_add_skin(): Int { // 加群加号
            return R.mipmap.icon_group_member_add
        }

        open fun icon_group_member_reduce(): Int { // 群删除
            return R.mipmap.icon_group_member_reduce
        }

        open fun icon_group_member_reduce_skin(): Int { // 群删除
            return R.mipmap.icon_group_member_reduce
        }

        open fun icon_group_member_at_all(): Int { // @所有人
            return R.mipmap.icon_group_member_at_all
        }

        open fun icon_group_member_at_all_skin(): Int { // @所有人
            return R.mipmap.icon_group_member_at_all
        }

        open fun icon_group_file_share_more_skin(): Int { // 更多
            return R.mipmap.icon_group_file_share_more
        }

        open fun icon_group_file_share_more(): Int { // 更多
            return R.mipmap.icon_group_file_share_more
        }

        open fun icon_group_file_share_upload_img_skin(): Int { // 图片
            return R.mipmap.icon_group_file_share_upload_img
        }

        open fun icon_group_file_share_upload_img(): Int { // 图片
            return R.mipmap.icon_group_file_share_upload_img
        }

        open fun icon_group_file_share_upload_video_skin(): Int { // 视频
            return R.mipmap.icon_group_file_share_upload_video
        }

        open fun icon_group_file_share_upload_video(): Int { // 视频
            return R.mipmap.icon_group_file_share_upload_video
        }

        open fun icon_group_file_share_upload_file_skin(): Int { // 文件
            return R.mipmap.icon_group_file_share_upload_file
        }

        open fun icon_group_file_share_upload_file(): Int { // 文件
            return R.mipmap.icon_group_file_share_upload_file
        }

        open fun icon_friend_group_skin(): Int { // 群
            return R.mipmap.icon_friend_group
        }

        open fun icon_friend_group(): Int { // 群
            return R.mipmap.icon_friend_group
        }

        open fun icon_friend_friend_skin(): Int { // 朋友
            return R.mipmap.icon_friend_friend
        }

        open fun icon_friend_friend(): Int { // 朋友
            return R.mipmap.icon_friend_friend
        }

        open fun icon_friend_add_friend_scan_skin(): Int { // 扫一扫加朋友
            return R.mipmap.icon_friend_add_friend_scan
        }

        open fun icon_friend_add_friend_scan(): Int { // 扫一扫加朋友
            return R.mipmap.icon_friend_add_friend_scan
        }

        open fun icon_friend_add_friend_share_skin(): Int { // 分享好友
            return R.mipmap.icon_friend_add_friend_share
        }

        open fun icon_friend_add_friend_share(): Int { // 分享好友
            return R.mipmap.icon_friend_add_friend_share
        }

        open fun icon_friend_qr_save_skin(): Int { // 保存
            return R.mipmap.icon_friend_qr_save
        }

        open fun icon_friend_qr_save(): Int { // 保存
            return R.mipmap.icon_friend_qr_save
        }

        open fun icon_friend_qr_share_skin(): Int { // 分享
            return R.mipmap.icon_friend_qr_share
        }

        open fun icon_friend_qr_share(): Int { // 分享
            return R.mipmap.icon_friend_qr_share
        }

        open fun icon_friend_search_skin(): Int { // 搜索
            return R.mipmap.icon_friend_search
        }

        open fun icon_friend_search(): Int { // 搜索
            return R.mipmap.icon_friend_search
        }


        //**********************">>>>>通讯录"结束<<<<<**********************//


        //**********************">>>>>我的<<<<<**********************//
        open fun icon_mine_about_us_skin(): Int {  //我的里的关于我们
            return R.mipmap.icon_mine_about_us
        }

        open fun icon_mine_about_us(): Int {  //我的里的关于我们
            return R.mipmap.icon_mine_about_us
        }

        open fun icon_mine_arrow_right_skin(): Int {  //右箭头
            return R.mipmap.icon_mine_arrow_right
        }

        open fun icon_mine_arrow_right(): Int {  //右箭头
            return R.mipmap.icon_mine_arrow_right
        }

        open fun icon_mine_info_qr_skin(): Int {  //信息后面的二维码
            return R.mipmap.icon_mine_info_qr
        }

        open fun icon_mine_info_qr(): Int {  //信息后面的二维码
            return R.mipmap.icon_mine_info_qr
        }

        open fun icon_mine_feed_back_upload_img_skin(): Int {  //意见反馈
            return R.mipmap.icon_mine_feed_back_upload_img
        }

        open fun icon_mine_feed_back_upload_img(): Int {  //意见反馈的位置
            return R.mipmap.icon_mine_feed_back_upload_img
        }

        open fun icon_mine_feedback_close_skin(): Int {  //反馈消息关闭
            return R.mipmap.icon_mine_feedback_close
        }

        open fun icon_mine_feedback_close(): Int {  // 反馈消息关闭
            return R.mipmap.icon_mine_feedback_close
        }

        open fun icon_mine_feedback_skin(): Int {  //意见反馈
            return R.mipmap.icon_mine_feedback
        }

        open fun icon_mine_feedback(): Int {  //意见反馈的位置
            return R.mipmap.icon_mine_feedback
        }

        open fun icon_mine_scan_skin(): Int {  //扫一扫
            return R.mipmap.icon_mine_scan
        }

        open fun icon_mine_scan(): Int {  //扫一扫
            return R.mipmap.icon_mine_scan
        }

        open fun icon_mine_collect_skin(): Int {  //收藏
            return R.mipmap.icon_mine_collect
        }

        open fun icon_mine_collect(): Int {  //收藏
            return R.mipmap.icon_mine_collect
        }

        open fun icon_mine_qr_img_skin(): Int {  //二维码（我的）
            return R.mipmap.icon_mine_qr_img
        }

        open fun icon_mine_qr_img(): Int {  //二维码（我的）
            return R.mipmap.icon_mine_qr_img
        }

        open fun icon_mine_setting_skin(): Int {  //设置按钮
            return R.mipmap.icon_mine_setting
        }

        open fun icon_mine_setting(): Int {  //设置按钮
            return R.mipmap.icon_mine_setting
        }

        open fun icon_mine_setting_teenager_titile_skin(): Int {
            return R.mipmap.icon_mine_setting_teenager_titile
        }

        open fun icon_mine_setting_teenager_titile(): Int {
            return R.mipmap.icon_mine_setting_teenager_titile
        }

        open fun icon_mine_privacy_close_skin(): Int {  //意见反馈里的隐私
            return R.mipmap.icon_mine_privacy_close
        }

        open fun icon_mine_privacy_close(): Int {  //意见反馈里的隐私
            return R.mipmap.icon_mine_privacy_close
        }




        //**********************">>>>>我的"结束<<<<<**********************//






        //启动页
        open fun icon_deposit_nor_skin(): Int {  //未登录之前的封面图
            // Follows mIsDark as captured at KRRes initialization. icon_deposit_nor and
            // icon_deposit_nor_night below return fixed ids and do not look at the flag.
            return if (mIsDark) R.mipmap.icon_deposit_nor_night
            else R.mipmap.icon_deposit_nor
        }

        open fun icon_deposit_nor_night(): Int {  //登录需要最初的封面--夜间
            return R.mipmap.icon_deposit_nor_night
        }

        open fun icon_deposit_nor(): Int {  //登录需要最初的封面
            return R.mipmap.icon_deposit_nor
        }


        /**
         * Same day/night switch as icon_deposit_nor_skin, and just as fixed after KRRes is first
         * initialized. A mode change made later in the process is not reflected until the object
         * is initialized again in a new process.
         */
        open fun list_pintop_nor_skin(): Int { // 列表点击
            return if (mIsDark) R.mipmap.list_pintop_nor_night
            else R.mipmap.list_pintop_nor
        }

        open fun list_pintop_nor_night(): Int { // 列表点击--夜间
            return R.mipmap.list_pintop_nor_night
        }

        open fun list_pintop_nor(): Int { // 列表点击
            return R.mipmap.list_pintop_nor
        }


    } // end mipmaps class

}
