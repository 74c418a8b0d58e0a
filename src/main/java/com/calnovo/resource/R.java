package com.calnovo.resource;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 2131099681;

        public static int border_color_border_divide = 2131099682;

        public static int border_color_border_divide_night = 2131099683;

        public static int chat_report_text_color = 2131099698;

        public static int chat_room_score_predict_float_bg = 2131099699;

        public static int chat_room_score_predict_float_bg_night = 2131099700;

        public static int chat_room_score_predict_float_shadow = 2131099701;

        public static int chat_room_score_predict_float_shadow_night = 2131099702;

        public static int color_201358 = 2131099704;

        public static int color_2D2F37 = 2131099705;

        public static int color_6d76fc = 2131099706;

        public static int color_80777474 = 2131099707;

        public static int color_8A2F12 = 2131099708;

        public static int color_B69A82 = 2131099709;

        public static int color_BD6B0B = 2131099710;

        public static int color_DADCE3 = 2131099711;

        public static int color_E4C1A3 = 2131099712;

        public static int color_F7F7F7 = 2131099713;

        public static int color_FFF370 = 2131099714;

        public static int color_FFFFE7 = 2131099715;

        public static int color_afb0b2 = 2131099716;

        public static int color_ali_pay_card_end = 2131099717;

        public static int color_ali_pay_card_start = 2131099718;

        public static int color_background = 2131099719;

        public static int color_background_h5 = 2131099720;

        public static int color_background_night = 2131099721;

        public static int color_background_primary10 = 2131099722;

        public static int color_background_primary10_night = 2131099723;

        public static int color_background_primary50 = 2131099724;

        public static int color_background_primary50_night = 2131099725;

        public static int color_background_secondary10 = 2131099726;

        public static int color_background_secondary100 = 2131099727;

        public static int color_background_secondary100_night = 2131099728;

        public static int color_background_secondary10_night = 2131099729;

        public static int color_background_secondary50 = 2131099730;

        public static int color_background_secondary50_night = 2131099731;

        public static int color_bet_cancel_btn = 2131099732;

        public static int color_bet_cancel_btn_night = 2131099733;

        public static int color_bet_cancel_btn_txt = 2131099734;

        public static int color_bet_cancel_btn_txt_night = 2131099735;

        public static int color_border_bet_progress = 2131099736;

        public static int color_border_bet_progress_night = 2131099737;

        public static int color_border_disabled = 2131099738;

        public static int color_border_disabled_night = 2131099739;

        public static int color_border_divide = 2131099740;

        public static int color_border_divide_alt = 2131099741;

        public static int color_border_divide_alt_night = 2131099742;

        public static int color_border_divide_night = 2131099743;

        public static int color_border_error = 2131099744;

        public static int color_border_error_night = 2131099745;

        public static int color_border_header = 2131099746;

        public static int color_border_header_night = 2131099747;

        public static int color_border_info = 2131099748;

        public static int color_border_info_night = 2131099749;

        public static int color_border_input = 2131099750;

        public static int color_border_input_disabled = 2131099751;

        public static int color_border_input_disabled_night = 2131099752;

        public static int color_border_input_night = 2131099753;

        public static int color_border_inverse = 2131099754;

        public static int color_border_inverse_night = 2131099755;

        public static int color_border_primary = 2131099756;

        public static int color_border_primary_night = 2131099757;

        public static int color_border_primary_weak = 2131099758;

        public static int color_border_primary_weak_night = 2131099759;

        public static int color_border_selection = 2131099760;

        public static int color_border_selection_night = 2131099761;

        public static int color_border_separator = 2131099762;

        public static int color_border_separator_alt = 2131099763;

        public static int color_border_separator_alt_night = 2131099764;

        public static int color_border_separator_night = 2131099765;

        public static int color_border_success = 2131099766;

        public static int color_border_success_night = 2131099767;

        public static int color_border_warning = 2131099768;

        public static int color_border_warning_night = 2131099769;

        public static int color_bule_list_divider = 2131099648;

        public static int color_c70806 = 2131099770;

        public static int color_card_back = 2131099771;

        public static int color_card_back_night = 2131099772;

        public static int color_chat_input_bg = 2131099773;

        public static int color_chat_input_bg_night = 2131099774;

        public static int color_chat_more_bg = 2131099775;

        public static int color_chat_more_bg_night = 2131099776;

        public static int color_combo_btn = 2131099777;

        public static int color_combo_btn_night = 2131099778;

        public static int color_combo_light_btn = 2131099779;

        public static int color_combo_light_btn_night = 2131099780;

        public static int color_combo_light_btn_txt = 2131099781;

        public static int color_combo_light_btn_txt_night = 2131099782;

        public static int color_cool_grey6 = 2131099649;

        public static int color_cool_grey6_night = 2131099650;

        public static int color_cool_grey9 = 2131099651;

        public static int color_cool_grey9_night = 2131099652;

        public static int color_dcep_card_end = 2131099783;

        public static int color_dcep_card_start = 2131099784;

        public static int color_e30900 = 2131099785;

        public static int color_f6f6f6 = 2131099786;

        public static int color_ff0000 = 2131099787;

        public static int color_ffc46a = 2131099788;

        public static int color_game_tag = 2131099789;

        public static int color_gold = 2131099790;

        public static int color_gray_divider = 2131099653;

        public static int color_half_transparent = 2131099654;

        public static int color_icon = 2131099791;

        public static int color_icon_disable = 2131099792;

        public static int color_icon_disable_night = 2131099793;

        public static int color_icon_error = 2131099794;

        public static int color_icon_error_night = 2131099795;

        public static int color_icon_inverse = 2131099796;

        public static int color_icon_inverse_night = 2131099797;

        public static int color_icon_night = 2131099798;

        public static int color_icon_primary = 2131099799;

        public static int color_icon_primary_night = 2131099800;

        public static int color_icon_primary_weak = 2131099801;

        public static int color_icon_primary_weak_night = 2131099802;

        public static int color_icon_secondary900 = 2131099803;

        public static int color_icon_secondary900_night = 2131099804;

        public static int color_icon_subtle = 2131099805;

        public static int color_icon_subtle_night = 2131099806;

        public static int color_icon_subtle_weak = 2131099807;

        public static int color_icon_subtle_weak_night = 2131099808;

        public static int color_icon_success = 2131099809;

        public static int color_icon_success_night = 2131099810;

        public static int color_icon_warning = 2131099811;

        public static int color_icon_warning_night = 2131099812;

        public static int color_icon_weak = 2131099813;

        public static int color_icon_weak_night = 2131099814;

        public static int color_k_success = 2131099655;

        public static int color_koi_pay_card_end = 2131099815;

        public static int color_koi_pay_card_start = 2131099816;

        public static int color_layer = 2131099817;

        public static int color_layer_active = 2131099818;

        public static int color_layer_active_night = 2131099819;

        public static int color_layer_alt = 2131099820;

        public static int color_layer_alt_night = 2131099821;

        public static int color_layer_bubble_recipient = 2131099822;

        public static int color_layer_bubble_recipient_night = 2131099823;

        public static int color_layer_bubble_sender = 2131099824;

        public static int color_layer_bubble_sender_night = 2131099825;

        public static int color_layer_button = 2131099826;

        public static int color_layer_button_disable = 2131099827;

        public static int color_layer_button_disable_night = 2131099828;

        public static int color_layer_button_night = 2131099829;

        public static int color_layer_button_primary = 2131099830;

        public static int color_layer_button_primary_night = 2131099831;

        public static int color_layer_disable = 2131099832;

        public static int color_layer_disable_night = 2131099833;

        public static int color_layer_error = 2131099834;

        public static int color_layer_error_alpha_20 = 2131099835;

        public static int color_layer_error_alpha_20_night = 2131099836;

        public static int color_layer_error_alpha_50 = 2131099837;

        public static int color_layer_error_alpha_50_night = 2131099838;

        public static int color_layer_error_night = 2131099839;

        public static int color_layer_error_weak = 2131099840;

        public static int color_layer_error_weak_night = 2131099841;

        public static int color_layer_indicator = 2131099842;

        public static int color_layer_indicator_20 = 2131099843;

        public static int color_layer_indicator_20_night = 2131099844;

        public static int color_layer_indicator_40 = 2131099845;

        public static int color_layer_indicator_40_night = 2131099846;

        public static int color_layer_indicator_night = 2131099847;

        public static int color_layer_info = 2131099848;

        public static int color_layer_info_night = 2131099849;

        public static int color_layer_input = 2131099850;

        public static int color_layer_input_disabled = 2131099851;

        public static int color_layer_input_disabled_night = 2131099852;

        public static int color_layer_input_night = 2131099853;

        public static int color_layer_inverse = 2131099854;

        public static int color_layer_inverse_night = 2131099855;

        public static int color_layer_navgtion = 2131099856;

        public static int color_layer_navgtion_alt = 2131099857;

        public static int color_layer_navgtion_alt3 = 2131099858;

        public static int color_layer_navgtion_alt3_night = 2131099859;

        public static int color_layer_navgtion_alt_night = 2131099860;

        public static int color_layer_navgtion_night = 2131099861;

        public static int color_layer_night = 2131099862;

        public static int color_layer_overlay = 2131099863;

        public static int color_layer_overlay_night = 2131099864;

        public static int color_layer_pattern_alpha_8 = 2131099865;

        public static int color_layer_pattern_alpha_8_night = 2131099866;

        public static int color_layer_popup = 2131099867;

        public static int color_layer_popup_alpha80 = 2131099868;

        public static int color_layer_popup_alpha80_night = 2131099869;

        public static int color_layer_popup_alt = 2131099870;

        public static int color_layer_popup_alt2 = 2131099871;

        public static int color_layer_popup_alt2_night = 2131099872;

        public static int color_layer_popup_alt_night = 2131099873;

        public static int color_layer_popup_night = 2131099874;

        public static int color_layer_primary = 2131099875;

        public static int color_layer_primary10 = 2131099876;

        public static int color_layer_primary100 = 2131099877;

        public static int color_layer_primary100_night = 2131099878;

        public static int color_layer_primary10_night = 2131099879;

        public static int color_layer_primary200 = 2131099880;

        public static int color_layer_primary200_night = 2131099881;

        public static int color_layer_primary50 = 2131099882;

        public static int color_layer_primary50_night = 2131099883;

        public static int color_layer_primary_alpha_20 = 2131099884;

        public static int color_layer_primary_alpha_20_night = 2131099885;

        public static int color_layer_primary_alpha_50 = 2131099886;

        public static int color_layer_primary_alpha_50_night = 2131099887;

        public static int color_layer_primary_disable = 2131099888;

        public static int color_layer_primary_disable_night = 2131099889;

        public static int color_layer_primary_night = 2131099890;

        public static int color_layer_scrollbar = 2131099891;

        public static int color_layer_scrollbar_night = 2131099892;

        public static int color_layer_scrollbar_track = 2131099893;

        public static int color_layer_scrollbar_track_night = 2131099894;

        public static int color_layer_secondary10 = 2131099895;

        public static int color_layer_secondary100 = 2131099896;

        public static int color_layer_secondary100_night = 2131099897;

        public static int color_layer_secondary10_night = 2131099898;

        public static int color_layer_secondary5 = 2131099899;

        public static int color_layer_secondary50 = 2131099900;

        public static int color_layer_secondary500 = 2131099901;

        public static int color_layer_secondary500_night = 2131099902;

        public static int color_layer_secondary50_night = 2131099903;

        public static int color_layer_secondary5_night = 2131099904;

        public static int color_layer_secondary800 = 2131099905;

        public static int color_layer_secondary800_night = 2131099906;

        public static int color_layer_secondary900 = 2131099907;

        public static int color_layer_secondary900_night = 2131099908;

        public static int color_layer_shape = 2131099909;

        public static int color_layer_shape_night = 2131099910;

        public static int color_layer_success = 2131099911;

        public static int color_layer_success_night = 2131099912;

        public static int color_layer_success_weak = 2131099913;

        public static int color_layer_success_weak_night = 2131099914;

        public static int color_layer_systemstatus = 2131099915;

        public static int color_layer_systemstatus_night = 2131099916;

        public static int color_layer_tabbar = 2131099917;

        public static int color_layer_tabbar_night = 2131099918;

        public static int color_layer_tag = 2131099919;

        public static int color_layer_tag_night = 2131099920;

        public static int color_layer_tag_primary = 2131099921;

        public static int color_layer_tag_primary100 = 2131099922;

        public static int color_layer_tag_primary100_night = 2131099923;

        public static int color_layer_tag_primary_night = 2131099924;

        public static int color_layer_tag_weak = 2131099925;

        public static int color_layer_tag_weak_night = 2131099926;

        public static int color_layer_toast = 2131099927;

        public static int color_layer_toast_night = 2131099928;

        public static int color_layer_toggle = 2131099929;

        public static int color_layer_toggle_night = 2131099930;

        public static int color_layer_toggle_selected = 2131099931;

        public static int color_layer_toggle_selected_night = 2131099932;

        public static int color_layer_toggle_weak = 2131099933;

        public static int color_layer_toggle_weak_night = 2131099934;

        public static int color_layer_warning = 2131099935;

        public static int color_layer_warning_night = 2131099936;

        public static int color_layer_warning_weak = 2131099937;

        public static int color_layer_warning_weak_night = 2131099938;

        public static int color_league_in_progress_color = 2131099939;

        public static int color_link = 2131099940;

        public static int color_link_active = 2131099941;

        public static int color_link_active_night = 2131099942;

        public static int color_link_disabled = 2131099943;

        public static int color_link_disabled_night = 2131099944;

        public static int color_link_hover = 2131099945;

        public static int color_link_hover_night = 2131099946;

        public static int color_link_night = 2131099947;

        public static int color_mainsite_left_menu_shadow_nor = 2131099948;

        public static int color_mainsite_left_menu_shadow_sel = 2131099949;

        public static int color_mainsite_spot = 2131099950;

        public static int color_selected_bar = 2131099951;

        public static int color_selected_bar_night = 2131099952;

        public static int color_share_bottom_bg = 2131099953;

        public static int color_share_bottom_bg_night = 2131099954;

        public static int color_skeleton_default = 2131099955;

        public static int color_skeleton_default_night = 2131099956;

        public static int color_skeleton_weak = 2131099957;

        public static int color_skeleton_weak_night = 2131099958;

        public static int color_sport_detail_odds_item_bg = 2131099959;

        public static int color_sport_detail_odds_item_bg_night = 2131099960;

        public static int color_sport_detail_popuwindow_shape_bg = 2131099961;

        public static int color_sport_detail_popuwindow_shape_bg_night = 2131099962;

        public static int color_sport_list_bg_indicator_nor = 2131099963;

        public static int color_sport_list_bg_indicator_nor_night = 2131099964;

        public static int color_sport_list_bg_indicator_nor_sel = 2131099965;

        public static int color_sport_list_bg_indicator_nor_sel_night = 2131099966;

        public static int color_sport_list_color_layer_primary = 2131099967;

        public static int color_sport_list_color_text_primary = 2131099968;

        public static int color_sport_list_early_filter_item_nor = 2131099969;

        public static int color_sport_list_early_filter_item_sel = 2131099970;

        public static int color_sport_list_match_bg_ll_im_league_select = 2131099971;

        public static int color_sport_list_match_bg_ll_im_league_select_night = 2131099972;

        public static int color_sport_list_match_list_one_league_border = 2131099973;

        public static int color_sport_pager_title_bg = 2131099974;

        public static int color_sport_pager_title_bg_night = 2131099975;

        public static int color_text = 2131099976;

        public static int color_text_copy = 2131099977;

        public static int color_text_copy_night = 2131099978;

        public static int color_text_disabled = 2131099979;

        public static int color_text_disabled_night = 2131099980;

        public static int color_text_error = 2131099981;

        public static int color_text_error_alpha_10 = 2131099982;

        public static int color_text_error_alpha_20 = 2131099983;

        public static int color_text_error_night = 2131099984;

        public static int color_text_for_full_video = 2131099985;

        public static int color_text_inverse = 2131099986;

        public static int color_text_inverse30 = 2131099987;

        public static int color_text_inverse60 = 2131099988;

        public static int color_text_inverse_disable = 2131099989;

        public static int color_text_inverse_disable_night = 2131099990;

        public static int color_text_inverse_night = 2131099991;

        public static int color_text_neutral_normal = 2131099992;

        public static int color_text_neutral_normal_night = 2131099993;

        public static int color_text_neutral_strong = 2131099994;

        public static int color_text_neutral_strong_night = 2131099995;

        public static int color_text_night = 2131099996;

        public static int color_text_placeholder = 2131099997;

        public static int color_text_placeholder_night = 2131099998;

        public static int color_text_primary = 2131099999;

        public static int color_text_primary_active = 2131100000;

        public static int color_text_primary_active_night = 2131100001;

        public static int color_text_primary_night = 2131100002;

        public static int color_text_primary_weak = 2131100003;

        public static int color_text_primary_weak_night = 2131100004;

        public static int color_text_sp_cancel = 2131100005;

        public static int color_text_sp_cancel_night = 2131100006;

        public static int color_text_subtle = 2131100007;

        public static int color_text_subtle_night = 2131100008;

        public static int color_text_subtle_weak = 2131100009;

        public static int color_text_subtle_weak_night = 2131100010;

        public static int color_text_success = 2131100011;

        public static int color_text_success_alpha_10 = 2131100012;

        public static int color_text_success_alpha_20 = 2131100013;

        public static int color_text_success_night = 2131100014;

        public static int color_text_tag = 2131100015;

        public static int color_text_tag_night = 2131100016;

        public static int color_text_tertiary = 2131100017;

        public static int color_text_tertiary_night = 2131100018;

        public static int color_text_vip = 2131100019;

        public static int color_text_vip_night = 2131100020;

        public static int color_text_warning = 2131100021;

        public static int color_text_warning_night = 2131100022;

        public static int color_text_weak = 2131100023;

        public static int color_text_weak_night = 2131100024;

        public static int color_var_text_level = 2131100025;

        public static int color_var_text_level_night = 2131100026;

        public static int color_vipdomain_top_end_bacgground = 2131100027;

        public static int color_vipdomain_top_end_bacgground_night = 2131100028;

        public static int color_vipdomain_top_start_bacgground = 2131100029;

        public static int color_vipdomain_top_start_bacgground_night = 2131100030;

        public static int color_virtual_ebpay_card_end = 2131100031;

        public static int color_virtual_ebpay_card_start = 2131100032;

        public static int color_virtual_pay_card_end = 2131100033;

        public static int color_virtual_pay_card_start = 2131100034;

        public static int color_wallect_bg_end = 2131100035;

        public static int color_wallect_bg_end_night = 2131100036;

        public static int color_wallect_bg_start = 2131100037;

        public static int color_wallect_bg_start_night = 2131100038;

        public static int color_wechat_card_end = 2131100039;

        public static int color_wechat_card_start = 2131100040;

        public static int color_weihu_card_background = 2131100041;

        public static int color_weihu_card_background_night = 2131100042;

        public static int common_basic_black = 2131100043;

        public static int common_basic_white = 2131100044;

        public static int common_black_alpha_00 = 2131100045;

        public static int common_black_alpha_003 = 2131100046;

        public static int common_black_alpha_00_dn_white_02 = 2131100047;

        public static int common_black_alpha_00_dn_white_02_night = 2131100048;

        public static int common_black_alpha_01 = 2131100049;

        public static int common_black_alpha_03 = 2131100050;

        public static int common_black_alpha_04 = 2131100051;

        public static int common_black_alpha_05 = 2131100052;

        public static int common_black_alpha_05_dn_common_black_alpha_00 = 2131100053;

        public static int common_black_alpha_05_dn_common_black_alpha_00_night = 2131100054;

        public static int common_black_alpha_08 = 2131100055;

        public static int common_black_alpha_10 = 2131100056;

        public static int common_black_alpha_20 = 2131100057;

        public static int common_black_alpha_30 = 2131100058;

        public static int common_black_alpha_40 = 2131100059;

        public static int common_black_alpha_40_dn_black = 2131100060;

        public static int common_black_alpha_40_dn_black_night = 2131100061;

        public static int common_black_alpha_50 = 2131100062;

        public static int common_black_alpha_50_dn_black = 2131100063;

        public static int common_black_alpha_50_dn_black_night = 2131100064;

        public static int common_black_alpha_60 = 2131100065;

        public static int common_black_alpha_78 = 2131100066;

        public static int common_black_alpha_80 = 2131100067;

        public static int common_black_dn = 2131100068;

        public static int common_black_dn_night = 2131100069;

        public static int common_dialog_dn_bg = 2131100070;

        public static int common_dialog_dn_bg_night = 2131100071;

        public static int common_error_10 = 2131100072;

        public static int common_error_100 = 2131100073;

        public static int common_error_200 = 2131100074;

        public static int common_error_300 = 2131100075;

        public static int common_error_4 = 2131100076;

        public static int common_error_400 = 2131100077;

        public static int common_error_400_alpha_0 = 2131100078;

        public static int common_error_400_alpha_02 = 2131100079;

        public static int common_error_400_alpha_06 = 2131100080;

        public static int common_error_400_alpha_10 = 2131100081;

        public static int common_error_400_alpha_20 = 2131100082;

        public static int common_error_400_alpha_30 = 2131100083;

        public static int common_error_400_alpha_40 = 2131100084;

        public static int common_error_400_alpha_50 = 2131100085;

        public static int common_error_5 = 2131100086;

        public static int common_error_50 = 2131100087;

        public static int common_error_500 = 2131100088;

        public static int common_error_500_alpha_02 = 2131100089;

        public static int common_error_500_alpha_12 = 2131100090;

        public static int common_error_500_alpha_40 = 2131100091;

        public static int common_error_600 = 2131100092;

        public static int common_error_700 = 2131100093;

        public static int common_error_800 = 2131100094;

        public static int common_error_900 = 2131100095;

        public static int common_error_950 = 2131100096;

        public static int common_error_dn_400 = 2131100097;

        public static int common_error_dn_400_night = 2131100098;

        public static int common_gradient_00 = 2131100110;

        public static int common_gradient_00_alpha_50 = 2131100111;

        public static int common_gradient_01 = 2131100112;

        public static int common_gradient_01_alpha_50 = 2131100113;

        public static int common_grey_100 = 2131100114;

        public static int common_grey_200 = 2131100115;

        public static int common_grey_300 = 2131100116;

        public static int common_grey_400 = 2131100117;

        public static int common_grey_50 = 2131100118;

        public static int common_grey_500 = 2131100119;

        public static int common_grey_600 = 2131100120;

        public static int common_grey_700 = 2131100121;

        public static int common_grey_800 = 2131100122;

        public static int common_grey_900 = 2131100123;

        public static int common_grey_950 = 2131100124;

        public static int common_grey_black = 2131100125;

        public static int common_grey_dn_300 = 2131100126;

        public static int common_grey_dn_300_night = 2131100127;

        public static int common_neutral_weak_02 = 2131100128;

        public static int common_primary_10 = 2131100129;

        public static int common_primary_100 = 2131100130;

        public static int common_primary_200 = 2131100131;

        public static int common_primary_300 = 2131100132;

        public static int common_primary_300_alpha_40 = 2131100133;

        public static int common_primary_400 = 2131100134;

        public static int common_primary_400_alpha_06 = 2131100135;

        public static int common_primary_50 = 2131100136;

        public static int common_primary_500 = 2131100137;

        public static int common_primary_500_alpha_08 = 2131100138;

        public static int common_primary_500_alpha_08_dn_transparent = 2131100139;

        public static int common_primary_500_alpha_08_dn_transparent_night = 2131100140;

        public static int common_primary_500_alpha_10 = 2131100141;

        public static int common_primary_500_alpha_15 = 2131100142;

        public static int common_primary_500_alpha_19 = 2131100143;

        public static int common_primary_500_alpha_20 = 2131100144;

        public static int common_primary_500_alpha_30 = 2131100145;

        public static int common_primary_500_alpha_40 = 2131100146;

        public static int common_primary_500_alpha_50 = 2131100147;

        public static int common_primary_500_alpha_50_dn_transparent = 2131100148;

        public static int common_primary_500_alpha_50_dn_transparent_night = 2131100149;

        public static int common_primary_600 = 2131100150;

        public static int common_primary_600_alpha_10 = 2131100151;

        public static int common_primary_600_alpha_20 = 2131100152;

        public static int common_primary_700 = 2131100153;

        public static int common_primary_800 = 2131100154;

        public static int common_primary_900 = 2131100155;

        public static int common_primary_950 = 2131100156;

        public static int common_primary_bg_4 = 2131100157;

        public static int common_primary_bg_4_night = 2131100158;

        public static int common_primary_bg_8 = 2131100159;

        public static int common_primary_bg_8_night = 2131100160;

        public static int common_primary_d80 = 2131100161;

        public static int common_primary_dn_10 = 2131100162;

        public static int common_primary_dn_100_15B = 2131100163;

        public static int common_primary_dn_100_15B_night = 2131100164;

        public static int common_primary_dn_10_04 = 2131100165;

        public static int common_primary_dn_10_04_night = 2131100166;

        public static int common_primary_dn_10_08 = 2131100167;

        public static int common_primary_dn_10_08_night = 2131100168;

        public static int common_primary_dn_10_20S = 2131100169;

        public static int common_primary_dn_10_20S900 = 2131100170;

        public static int common_primary_dn_10_20S900_night = 2131100171;

        public static int common_primary_dn_10_S900 = 2131100172;

        public static int common_primary_dn_10_S900_night = 2131100173;

        public static int common_primary_dn_10_night = 2131100174;

        public static int common_primary_dn_400_P600 = 2131100175;

        public static int common_primary_dn_400_P600_night = 2131100176;

        public static int common_primary_dn_500 = 2131100177;

        public static int common_primary_dn_500_P200 = 2131100178;

        public static int common_primary_dn_500_P200_night = 2131100179;

        public static int common_primary_dn_500_P400 = 2131100180;

        public static int common_primary_dn_500_P400_night = 2131100181;

        public static int common_primary_dn_500_P600 = 2131100182;

        public static int common_primary_dn_500_P600_night = 2131100183;

        public static int common_primary_dn_500_night = 2131100184;

        public static int common_primary_dn_50_00 = 2131100185;

        public static int common_primary_dn_50_00_night = 2131100186;

        public static int common_primary_dn_50_02 = 2131100187;

        public static int common_primary_dn_50_02_night = 2131100188;

        public static int common_primary_dn_50_05 = 2131100189;

        public static int common_primary_dn_50_05_night = 2131100190;

        public static int common_primary_dn_50_20 = 2131100191;

        public static int common_primary_dn_50_20_night = 2131100192;

        public static int common_primary_dn_50_30 = 2131100193;

        public static int common_secondary_10 = 2131100194;

        public static int common_secondary_100 = 2131100195;

        public static int common_secondary_200 = 2131100196;

        public static int common_secondary_200_alpha_50 = 2131100197;

        public static int common_secondary_300 = 2131100198;

        public static int common_secondary_300_alpha_40 = 2131100199;

        public static int common_secondary_400 = 2131100200;

        public static int common_secondary_50 = 2131100201;

        public static int common_secondary_500 = 2131100202;

        public static int common_secondary_500_alpha_08 = 2131100203;

        public static int common_secondary_500_alpha_08_dn_black_00 = 2131100204;

        public static int common_secondary_500_alpha_08_dn_black_00_night = 2131100205;

        public static int common_secondary_500_alpha_08_dn_secondary_900 = 2131100206;

        public static int common_secondary_500_alpha_08_dn_secondary_900_night = 2131100207;

        public static int common_secondary_500_alpha_10 = 2131100208;

        public static int common_secondary_500_alpha_10_dn_black_00 = 2131100209;

        public static int common_secondary_500_alpha_10_dn_black_00_night = 2131100210;

        public static int common_secondary_500_alpha_12 = 2131100211;

        public static int common_secondary_500_alpha_12_dn_black_00 = 2131100212;

        public static int common_secondary_500_alpha_12_dn_black_00_night = 2131100213;

        public static int common_secondary_500_alpha_20 = 2131100214;

        public static int common_secondary_500_alpha_40 = 2131100215;

        public static int common_secondary_500_alpha_50 = 2131100216;

        public static int common_secondary_50_alpha_8 = 2131100217;

        public static int common_secondary_50_dn_white_alpha_8 = 2131100218;

        public static int common_secondary_50_dn_white_alpha_8_night = 2131100219;

        public static int common_secondary_600 = 2131100220;

        public static int common_secondary_700 = 2131100221;

        public static int common_secondary_800 = 2131100222;

        public static int common_secondary_800_alpha_50 = 2131100223;

        public static int common_secondary_900 = 2131100224;

        public static int common_secondary_900_80 = 2131100225;

        public static int common_secondary_900_alpha_20 = 2131100226;

        public static int common_secondary_950 = 2131100227;

        public static int common_secondary_dn_100_04 = 2131100228;

        public static int common_secondary_dn_100_04_night = 2131100229;

        public static int common_secondary_dn_100_05 = 2131100230;

        public static int common_secondary_dn_100_05_night = 2131100231;

        public static int common_secondary_dn_100_08 = 2131100232;

        public static int common_secondary_dn_100_08_night = 2131100233;

        public static int common_secondary_dn_100_10 = 2131100234;

        public static int common_secondary_dn_100_10_night = 2131100235;

        public static int common_secondary_dn_100_20 = 2131100236;

        public static int common_secondary_dn_100_20_night = 2131100237;

        public static int common_secondary_dn_100_alpha_60_8 = 2131100238;

        public static int common_secondary_dn_100_alpha_60_8_night = 2131100239;

        public static int common_secondary_dn_10_10S900 = 2131100240;

        public static int common_secondary_dn_10_10S900_night = 2131100241;

        public static int common_secondary_dn_10_s900 = 2131100242;

        public static int common_secondary_dn_10_s900_night = 2131100243;

        public static int common_secondary_dn_200 = 2131100244;

        public static int common_secondary_dn_200_20 = 2131100245;

        public static int common_secondary_dn_200_20_night = 2131100246;

        public static int common_secondary_dn_200_40 = 2131100247;

        public static int common_secondary_dn_200_40_night = 2131100248;

        public static int common_secondary_dn_200_50 = 2131100249;

        public static int common_secondary_dn_200_50_night = 2131100250;

        public static int common_secondary_dn_200_60 = 2131100251;

        public static int common_secondary_dn_200_60_night = 2131100252;

        public static int common_secondary_dn_200_80 = 2131100253;

        public static int common_secondary_dn_200_80_night = 2131100254;

        public static int common_secondary_dn_200_S800 = 2131100255;

        public static int common_secondary_dn_200_S800_night = 2131100256;

        public static int common_secondary_dn_200_night = 2131100257;

        public static int common_secondary_dn_300 = 2131100258;

        public static int common_secondary_dn_300_20 = 2131100259;

        public static int common_secondary_dn_300_20_night = 2131100260;

        public static int common_secondary_dn_300_30 = 2131100261;

        public static int common_secondary_dn_300_30_night = 2131100262;

        public static int common_secondary_dn_300_40 = 2131100263;

        public static int common_secondary_dn_300_40_night = 2131100264;

        public static int common_secondary_dn_300_60 = 2131100265;

        public static int common_secondary_dn_300_60_night = 2131100266;

        public static int common_secondary_dn_300_80 = 2131100267;

        public static int common_secondary_dn_300_80_night = 2131100268;

        public static int common_secondary_dn_300_90 = 2131100269;

        public static int common_secondary_dn_300_90_night = 2131100270;

        public static int common_secondary_dn_300_night = 2131100271;

        public static int common_secondary_dn_400_30 = 2131100272;

        public static int common_secondary_dn_400_30_night = 2131100273;

        public static int common_secondary_dn_400_40 = 2131100274;

        public static int common_secondary_dn_400_40_night = 2131100275;

        public static int common_secondary_dn_400_60 = 2131100276;

        public static int common_secondary_dn_400_60_night = 2131100277;

        public static int common_secondary_dn_500 = 2131100278;

        public static int common_secondary_dn_500_00 = 2131100279;

        public static int common_secondary_dn_500_00_night = 2131100280;

        public static int common_secondary_dn_500_08 = 2131100281;

        public static int common_secondary_dn_500_08_night = 2131100282;

        public static int common_secondary_dn_500_20 = 2131100283;

        public static int common_secondary_dn_500_20_night = 2131100284;

        public static int common_secondary_dn_500_40 = 2131100285;

        public static int common_secondary_dn_500_40_night = 2131100286;

        public static int common_secondary_dn_500_50 = 2131100287;

        public static int common_secondary_dn_500_50_night = 2131100288;

        public static int common_secondary_dn_500_60 = 2131100289;

        public static int common_secondary_dn_500_60_night = 2131100290;

        public static int common_secondary_dn_500_70 = 2131100291;

        public static int common_secondary_dn_500_70_night = 2131100292;

        public static int common_secondary_dn_500_80 = 2131100293;

        public static int common_secondary_dn_500_80_night = 2131100294;

        public static int common_secondary_dn_500_90 = 2131100295;

        public static int common_secondary_dn_500_90_night = 2131100296;

        public static int common_secondary_dn_500_night = 2131100297;

        public static int common_secondary_dn_50_02 = 2131100298;

        public static int common_secondary_dn_50_02_night = 2131100299;

        public static int common_secondary_dn_50_04 = 2131100300;

        public static int common_secondary_dn_50_04_night = 2131100301;

        public static int common_secondary_dn_50_05 = 2131100302;

        public static int common_secondary_dn_50_05_night = 2131100303;

        public static int common_secondary_dn_50_08 = 2131100304;

        public static int common_secondary_dn_50_08_night = 2131100305;

        public static int common_secondary_dn_50_10 = 2131100306;

        public static int common_secondary_dn_50_10_night = 2131100307;

        public static int common_secondary_dn_50_20 = 2131100308;

        public static int common_secondary_dn_50_20_night = 2131100309;

        public static int common_secondary_dn_600 = 2131100310;

        public static int common_secondary_dn_600_60 = 2131100311;

        public static int common_secondary_dn_600_60_night = 2131100312;

        public static int common_secondary_dn_600_80 = 2131100313;

        public static int common_secondary_dn_600_80_night = 2131100314;

        public static int common_secondary_dn_600_night = 2131100315;

        public static int common_secondary_dn_700_50 = 2131100316;

        public static int common_secondary_dn_700_50_night = 2131100317;

        public static int common_secondary_dn_800 = 2131100318;

        public static int common_secondary_dn_800_60 = 2131100319;

        public static int common_secondary_dn_800_60_night = 2131100320;

        public static int common_secondary_dn_800_60_y4 = 2131100321;

        public static int common_secondary_dn_800_90 = 2131100322;

        public static int common_secondary_dn_800_90_night = 2131100323;

        public static int common_secondary_dn_800_90_y4 = 2131100324;

        public static int common_secondary_dn_800_alpha_50_50 = 2131100325;

        public static int common_secondary_dn_800_alpha_50_50_night = 2131100326;

        public static int common_secondary_dn_800_night = 2131100327;

        public static int common_secondary_y4_500_60 = 2131100328;

        public static int common_success_10 = 2131100329;

        public static int common_success_100 = 2131100330;

        public static int common_success_200 = 2131100331;

        public static int common_success_300 = 2131100332;

        public static int common_success_400 = 2131100333;

        public static int common_success_400_alpha_0 = 2131100334;

        public static int common_success_400_alpha_06 = 2131100335;

        public static int common_success_400_alpha_10 = 2131100336;

        public static int common_success_400_alpha_20 = 2131100337;

        public static int common_success_50 = 2131100338;

        public static int common_success_500 = 2131100339;

        public static int common_success_600 = 2131100340;

        public static int common_success_700 = 2131100341;

        public static int common_success_800 = 2131100342;

        public static int common_success_900 = 2131100343;

        public static int common_success_950 = 2131100344;

        public static int common_tertiary_10 = 2131100345;

        public static int common_tertiary_100 = 2131100346;

        public static int common_tertiary_200 = 2131100347;

        public static int common_tertiary_300 = 2131100348;

        public static int common_tertiary_400 = 2131100349;

        public static int common_tertiary_400_alpha_06 = 2131100350;

        public static int common_tertiary_50 = 2131100351;

        public static int common_tertiary_500 = 2131100352;

        public static int common_tertiary_500_alpha_0 = 2131100353;

        public static int common_tertiary_500_alpha_10 = 2131100354;

        public static int common_tertiary_500_alpha_20 = 2131100355;

        public static int common_tertiary_600 = 2131100356;

        public static int common_tertiary_700 = 2131100357;

        public static int common_tertiary_800 = 2131100358;

        public static int common_tertiary_900 = 2131100359;

        public static int common_tertiary_950 = 2131100360;

        public static int common_warning_10 = 2131100361;

        public static int common_warning_100 = 2131100362;

        public static int common_warning_200 = 2131100363;

        public static int common_warning_300 = 2131100364;

        public static int common_warning_400 = 2131100365;

        public static int common_warning_400_alpha_0 = 2131100366;

        public static int common_warning_400_alpha_10 = 2131100367;

        public static int common_warning_400_alpha_20 = 2131100368;

        public static int common_warning_400_alpha_40 = 2131100369;

        public static int common_warning_50 = 2131100370;

        public static int common_warning_500 = 2131100371;

        public static int common_warning_500_alpha_30 = 2131100372;

        public static int common_warning_600 = 2131100373;

        public static int common_warning_700 = 2131100374;

        public static int common_warning_800 = 2131100375;

        public static int common_warning_900 = 2131100376;

        public static int common_warning_dn_400 = 2131100377;

        public static int common_warning_dn_400_night = 2131100378;

        public static int common_white_alpha_02 = 2131100379;

        public static int common_white_alpha_04 = 2131100380;

        public static int common_white_alpha_05 = 2131100381;

        public static int common_white_alpha_06 = 2131100382;

        public static int common_white_alpha_08 = 2131100383;

        public static int common_white_alpha_10 = 2131100384;

        public static int common_white_alpha_20 = 2131100385;

        public static int common_white_alpha_30 = 2131100386;

        public static int common_white_alpha_33 = 2131100387;

        public static int common_white_alpha_40 = 2131100388;

        public static int common_white_alpha_50 = 2131100389;

        public static int common_white_alpha_60 = 2131100390;

        public static int common_white_alpha_70 = 2131100391;

        public static int common_white_alpha_75 = 2131100392;

        public static int common_white_alpha_80 = 2131100393;

        public static int common_white_alpha_90 = 2131100394;

        public static int common_white_alpha_94 = 2131100395;

        public static int common_white_dn_00 = 2131100396;

        public static int common_white_dn_00_night = 2131100397;

        public static int common_white_dn_04 = 2131100398;

        public static int common_white_dn_04_night = 2131100399;

        public static int common_white_dn_08 = 2131100400;

        public static int common_white_dn_08_night = 2131100401;

        public static int common_white_dn_10 = 2131100402;

        public static int common_white_dn_10_night = 2131100403;

        public static int common_white_dn_40 = 2131100404;

        public static int common_white_dn_40_night = 2131100405;

        public static int common_white_dn_50 = 2131100406;

        public static int common_white_dn_50_alpha_10 = 2131100407;

        public static int common_white_dn_50_alpha_10_night = 2131100408;

        public static int common_white_dn_50_night = 2131100409;

        public static int common_white_dn_80_alpha_30B = 2131100410;

        public static int common_white_dn_80_alpha_30B_night = 2131100411;

        public static int common_white_dn_90 = 2131100412;

        public static int common_white_dn_90_night = 2131100413;

        public static int common_white_dn_S800 = 2131100414;

        public static int common_white_dn_S800_night = 2131100415;

        public static int common_white_dn_S900 = 2131100416;

        public static int common_white_dn_S900_night = 2131100417;

        public static int detail_bet_type_text_select = 2131100456;

        public static int detail_bet_type_text_select_night = 2131100457;

        public static int detail_bet_type_text_unselect = 2131100458;

        public static int detail_bet_type_text_unselect_night = 2131100459;

        public static int detail_child_menu_bg = 2131100460;

        public static int detail_magic_title = 2131100461;

        public static int detail_select_block_bottom = 2131100462;

        public static int detail_select_block_bottom_night = 2131100463;

        public static int detail_select_block_top = 2131100464;

        public static int detail_select_block_top_night = 2131100465;

        public static int detail_title_normal_color = 2131100466;

        public static int detail_title_normal_color_night = 2131100467;

        public static int error_400 = 2131100475;

        public static int main_service_anchor_line = 2131100490;

        public static int main_service_anchor_line_night = 2131100491;

        public static int main_service_top_bg = 2131100492;

        public static int main_service_top_bg_night = 2131100493;

        public static int main_service_withdraw_bg = 2131100494;

        public static int migration_gradient_00 = 2131100529;

        public static int migration_gradient_01 = 2131100530;

        public static int purple_200 = 2131100593;

        public static int purple_500 = 2131100594;

        public static int purple_700 = 2131100595;

        public static int teal_200 = 2131100609;

        public static int teal_700 = 2131100610;

        public static int transparent = 2131100615;

        public static int white = 2131100618;

        public static int y_339DA4 = 2131100625;

        public static int y_45b784 = 2131100626;

        public static int y_4CCCBC = 2131100627;

        public static int y_5C7BC9 = 2131100628;

        public static int y_628bc6 = 2131100629;

        public static int y_68AEE1 = 2131100630;

        public static int y_6bdbb8 = 2131100631;

        public static int y_7E61F3 = 2131100632;

        public static int y_92b8ee = 2131100633;

        public static int y_AA9CFC = 2131100634;

        public static int y_D6A954 = 2131100635;

        public static int y_E5C78F = 2131100636;

        public static int y_FC567E = 2131100637;

        public static int y_FFAB6E = 2131100638;

        public static int y_bca1f1 = 2131100639;

        public static int y_d2b496 = 2131100640;

        public static int y_d57074 = 2131100641;

        public static int y_dccab8 = 2131100642;

        public static int y_f7acaf = 2131100643;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_background = 2131231138;

        public static int ic_launcher_foreground = 2131231139;

        public static int icon_img_holder = 2131231144;

        public static int icon_img_holder_pure = 2131231145;

        public static int icon_message_fun_link = 2131231146;

        public static int qr_scan_animal_gif = 2131231189;

        public static int record_gif = 2131231190;

        public static int voice_me_gif = 2131231197;

        public static int voice_oth_gif = 2131231198;
    }

    public static final class font {
        private font() {}

        public static int akrobat = 2131296256;

        public static int akrobat_black = 2131296257;

        public static int akrobat_bold = 2131296258;

        public static int akrobat_extra_bold = 2131296259;

        public static int akrobat_medium = 2131296260;

        public static int akrobat_regular = 2131296261;

        public static int akzidenzgrotesk_cond = 2131296262;

        public static int din_alternate_bold = 2131296263;

        public static int dincond_bold = 2131296264;

        public static int dinpro = 2131296265;

        public static int dinpro_bold = 2131296266;

        public static int dinpro_bold_fixed = 2131296267;

        public static int dinpro_fixed = 2131296268;

        public static int dinpro_medium = 2131296269;

        public static int dinpro_medium_fixed = 2131296270;

        public static int fz_black = 2131296271;

        public static int fzlanting = 2131296272;

        public static int fzzzhongjw_gb1_0 = 2131296273;

        public static int home_ch_font = 2131296274;

        public static int home_num_font = 2131296275;

        public static int nokia_large_gre_bold = 2131296276;

        public static int number = 2131296277;

        public static int shangshouti_subset = 2131296279;

        public static int sport = 2131296280;

        public static int xm_din_bold = 2131296281;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int airship_lucky = 2131623936;

        public static int app_logo = 2131623937;

        public static int app_logo_round = 2131623938;

        public static int avatar_default = 2131623939;

        public static int def_common = 2131623940;

        public static int def_common_night = 2131623941;

        public static int def_gowebsite = 2131623942;

        public static int def_nobetrecord = 2131623943;

        public static int def_nobetrecord_night = 2131623944;

        public static int def_nomessage = 2131623945;

        public static int def_nomessage_night = 2131623946;

        public static int def_nonetwork = 2131623947;

        public static int def_nonetwork_night = 2131623948;

        public static int emoji_0 = 2131623949;

        public static int emoji_1 = 2131623950;

        public static int emoji_10 = 2131623951;

        public static int emoji_11 = 2131623952;

        public static int emoji_12 = 2131623953;

        public static int emoji_13 = 2131623954;

        public static int emoji_14 = 2131623955;

        public static int emoji_15 = 2131623956;

        public static int emoji_16 = 2131623957;

        public static int emoji_17 = 2131623958;

        public static int emoji_18 = 2131623959;

        public static int emoji_19 = 2131623960;

        public static int emoji_2 = 2131623961;

        public static int emoji_20 = 2131623962;

        public static int emoji_21 = 2131623963;

        public static int emoji_22 = 2131623964;

        public static int emoji_23 = 2131623965;

        public static int emoji_24 = 2131623966;

        public static int emoji_25 = 2131623967;

        public static int emoji_26 = 2131623968;

        public static int emoji_27 = 2131623969;

        public static int emoji_28 = 2131623970;

        public static int emoji_29 = 2131623971;

        public static int emoji_3 = 2131623972;

        public static int emoji_30 = 2131623973;

        public static int emoji_31 = 2131623974;

        public static int emoji_32 = 2131623975;

        public static int emoji_33 = 2131623976;

        public static int emoji_34 = 2131623977;

        public static int emoji_35 = 2131623978;

        public static int emoji_36 = 2131623979;

        public static int emoji_37 = 2131623980;

        public static int emoji_38 = 2131623981;

        public static int emoji_39 = 2131623982;

        public static int emoji_4 = 2131623983;

        public static int emoji_40 = 2131623984;

        public static int emoji_41 = 2131623985;

        public static int emoji_42 = 2131623986;

        public static int emoji_43 = 2131623987;

        public static int emoji_44 = 2131623988;

        public static int emoji_45 = 2131623989;

        public static int emoji_46 = 2131623990;

        public static int emoji_47 = 2131623991;

        public static int emoji_48 = 2131623992;

        public static int emoji_49 = 2131623993;

        public static int emoji_5 = 2131623994;

        public static int emoji_50 = 2131623995;

        public static int emoji_51 = 2131623996;

        public static int emoji_52 = 2131623997;

        public static int emoji_53 = 2131623998;

        public static int emoji_54 = 2131623999;

        public static int emoji_55 = 2131624000;

        public static int emoji_56 = 2131624001;

        public static int emoji_57 = 2131624002;

        public static int emoji_58 = 2131624003;

        public static int emoji_59 = 2131624004;

        public static int emoji_6 = 2131624005;

        public static int emoji_60 = 2131624006;

        public static int emoji_61 = 2131624007;

        public static int emoji_62 = 2131624008;

        public static int emoji_63 = 2131624009;

        public static int emoji_7 = 2131624010;

        public static int emoji_8 = 2131624011;

        public static int emoji_9 = 2131624012;

        public static int ic_launcher = 2131624013;

        public static int ic_launcher_round = 2131624014;

        public static int ic_pic = 2131624015;

        public static int ic_save_album = 2131624016;

        public static int ic_share_me = 2131624017;

        public static int icon_01_nor = 2131624018;

        public static int icon_01_nor_night = 2131624019;

        public static int icon_01_sel = 2131624020;

        public static int icon_01_sel_night = 2131624021;

        public static int icon_02_nor = 2131624022;

        public static int icon_02_nor_night = 2131624023;

        public static int icon_02_sel = 2131624024;

        public static int icon_02_sel_night = 2131624025;

        public static int icon_03_nor = 2131624026;

        public static int icon_03_nor_night = 2131624027;

        public static int icon_03_sel = 2131624028;

        public static int icon_03_sel_night = 2131624029;

        public static int icon_04_nor = 2131624030;

        public static int icon_04_nor_night = 2131624031;

        public static int icon_04_sel = 2131624032;

        public static int icon_04_sel_night = 2131624033;

        public static int icon_arrowleft_nor = 2131624034;

        public static int icon_arrowleft_nor_night = 2131624035;

        public static int icon_chat_add_group = 2131624036;

        public static int icon_chat_all_read = 2131624037;

        public static int icon_chat_helper = 2131624038;

        public static int icon_chat_mute = 2131624039;

        public static int icon_chat_pop_add_friend = 2131624040;

        public static int icon_chat_pop_create_group = 2131624041;

        public static int icon_chat_pop_scan = 2131624042;

        public static int icon_chat_sys = 2131624043;

        public static int icon_check_nor = 2131624044;

        public static int icon_check_sel = 2131624045;

        public static int icon_close = 2131624046;

        public static int icon_close_grey_login = 2131624047;

        public static int icon_close_grey_login_night = 2131624048;

        public static int icon_close_nav = 2131624049;

        public static int icon_close_nav_night = 2131624050;

        public static int icon_close_night = 2131624051;

        public static int icon_close_white = 2131624052;

        public static int icon_close_white_night = 2131624053;

        public static int icon_contract_bottom_dialog_close = 2131624054;

        public static int icon_contract_detail_join_dialog_tip = 2131624055;

        public static int icon_contract_detail_join_tip_bg = 2131624056;

        public static int icon_contract_explain = 2131624057;

        public static int icon_contract_good = 2131624058;

        public static int icon_contract_good_sel = 2131624059;

        public static int icon_contract_group_name = 2131624060;

        public static int icon_contract_image_click_up = 2131624061;

        public static int icon_contract_join_tip_nor = 2131624062;

        public static int icon_contract_join_tip_sel = 2131624063;

        public static int icon_contract_notify = 2131624064;

        public static int icon_contract_people = 2131624065;

        public static int icon_contract_pulish_add = 2131624066;

        public static int icon_contract_setting = 2131624067;

        public static int icon_contract_setting_top_bg = 2131624068;

        public static int icon_contract_share = 2131624069;

        public static int icon_contract_share_lahei = 2131624070;

        public static int icon_contract_share_report = 2131624071;

        public static int icon_contract_sign_in_gold = 2131624072;

        public static int icon_contract_sign_in_label = 2131624073;

        public static int icon_contract_sign_in_section_bg = 2131624074;

        public static int icon_contract_sign_in_top_bg = 2131624075;

        public static int icon_contract_signature = 2131624076;

        public static int icon_contract_time = 2131624077;

        public static int icon_deposit_nor = 2131624078;

        public static int icon_deposit_nor_night = 2131624079;

        public static int icon_eye_off = 2131624080;

        public static int icon_eye_on = 2131624081;

        public static int icon_friend_add_friend_scan = 2131624082;

        public static int icon_friend_add_friend_share = 2131624083;

        public static int icon_friend_friend = 2131624084;

        public static int icon_friend_group = 2131624085;

        public static int icon_friend_qr_save = 2131624086;

        public static int icon_friend_qr_share = 2131624087;

        public static int icon_friend_search = 2131624088;

        public static int icon_group_file_share_more = 2131624089;

        public static int icon_group_file_share_upload_file = 2131624090;

        public static int icon_group_file_share_upload_img = 2131624091;

        public static int icon_group_file_share_upload_video = 2131624092;

        public static int icon_group_member_add = 2131624093;

        public static int icon_group_member_at_all = 2131624094;

        public static int icon_group_member_reduce = 2131624095;

        public static int icon_group_qr_small = 2131624096;

        public static int icon_identify_tip = 2131624097;

        public static int icon_identify_top_bg = 2131624098;

        public static int icon_main_message_tip_push = 2131624099;

        public static int icon_message_add = 2131624100;

        public static int icon_message_apply_group_unread_count = 2131624101;

        public static int icon_message_call_camara_front_back_switch = 2131624102;

        public static int icon_message_call_camara_off = 2131624103;

        public static int icon_message_call_camara_on = 2131624104;

        public static int icon_message_call_cancel = 2131624105;

        public static int icon_message_call_microphone_off = 2131624106;

        public static int icon_message_call_microphone_on = 2131624107;

        public static int icon_message_call_speaker_off = 2131624108;

        public static int icon_message_call_speaker_on = 2131624109;

        public static int icon_message_call_video = 2131624110;

        public static int icon_message_call_voice = 2131624111;

        public static int icon_message_collect = 2131624112;

        public static int icon_message_del = 2131624113;

        public static int icon_message_do_collect = 2131624114;

        public static int icon_message_do_file = 2131624115;

        public static int icon_message_do_personcal_info = 2131624116;

        public static int icon_message_do_pic = 2131624117;

        public static int icon_message_do_video = 2131624118;

        public static int icon_message_do_voice = 2131624119;

        public static int icon_message_emji2 = 2131624120;

        public static int icon_message_emji_del = 2131624121;

        public static int icon_message_emoji = 2131624122;

        public static int icon_message_file_default = 2131624123;

        public static int icon_message_file_pdf = 2131624124;

        public static int icon_message_file_stop_down_load = 2131624125;

        public static int icon_message_file_zip_rar = 2131624126;

        public static int icon_message_fun_collect = 2131624127;

        public static int icon_message_fun_copy = 2131624128;

        public static int icon_message_fun_del = 2131624129;

        public static int icon_message_fun_forward = 2131624130;

        public static int icon_message_fun_group_msg_recall = 2131624131;

        public static int icon_message_fun_mul_sel = 2131624132;

        public static int icon_message_fun_return = 2131624133;

        public static int icon_message_keyboard = 2131624134;

        public static int icon_message_mul_forward = 2131624135;

        public static int icon_message_mul_group_msg_recall = 2131624136;

        public static int icon_message_notice = 2131624137;

        public static int icon_message_out_call_voice = 2131624138;

        public static int icon_message_personal_info_add = 2131624139;

        public static int icon_message_personal_info_msg = 2131624140;

        public static int icon_message_personal_info_qr = 2131624141;

        public static int icon_message_sel = 2131624142;

        public static int icon_message_status_failed = 2131624143;

        public static int icon_message_unsel = 2131624144;

        public static int icon_message_voice = 2131624145;

        public static int icon_message_voice_me_static = 2131624146;

        public static int icon_message_voice_oth_static = 2131624147;

        public static int icon_mine_about_us = 2131624148;

        public static int icon_mine_arrow_right = 2131624149;

        public static int icon_mine_collect = 2131624150;

        public static int icon_mine_feed_back_upload_img = 2131624151;

        public static int icon_mine_feedback = 2131624152;

        public static int icon_mine_feedback_close = 2131624153;

        public static int icon_mine_info_qr = 2131624154;

        public static int icon_mine_privacy_close = 2131624155;

        public static int icon_mine_qr_img = 2131624156;

        public static int icon_mine_scan = 2131624157;

        public static int icon_mine_setting = 2131624158;

        public static int icon_mine_setting_teenager_titile = 2131624159;

        public static int icon_personal_info_female = 2131624160;

        public static int icon_personal_info_male = 2131624161;

        public static int icon_personal_setting_create_group = 2131624162;

        public static int icon_sys_msg_cover_place_holder = 2131624163;

        public static int img_splash = 2131624164;

        public static int list_pintop_nor = 2131624165;

        public static int list_pintop_nor_night = 2131624166;

        public static int qr_scan_animal_00001 = 2131624167;

        public static int skin_bg_blue = 2131624168;

        public static int skin_bg_purple = 2131624169;

        public static int skin_bg_red = 2131624170;

        public static int titlebar_close = 2131624171;

        public static int titlebar_close_night = 2131624172;

        public static int transfer_switch_small_off = 2131624173;

        public static int transfer_switch_small_off_night = 2131624174;

        public static int transfer_switch_small_on = 2131624175;

        public static int transfer_switch_small_on_night = 2131624176;

        public static int up_video = 2131624177;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131886224;

        public static int contract_box_name = 2131886261;

        public static int contract_joined_name = 2131886262;

        public static int contract_name = 2131886263;
    }
}
