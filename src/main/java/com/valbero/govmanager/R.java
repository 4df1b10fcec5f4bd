package com.valbero.govmanager;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int abc_search_url_text_normal=0x7f040000;
        /**  Text color when the search URL is pressed 
         */
        public static final int abc_search_url_text_pressed=0x7f040001;
        /**  Text color when the search URL is selected 
         */
        public static final int abc_search_url_text_selected=0x7f040002;
        public static final int appointment_gap_line_highlight=0x7f040003;
        public static final int black=0x7f040004;
        public static final int black_btn=0x7f040005;
        public static final int blue=0x7f040006;
        public static final int color_6a6a6a=0x7f040007;
        public static final int color_app_bg=0x7f040008;
        public static final int color_white=0x7f040009;
        public static final int common_app_bg=0x7f04000a;
        public static final int common_bk_gray=0x7f04000b;
        public static final int common_bk_green=0x7f04000c;
        /**  卡片、弹出框等容器背景色。 
         */
        public static final int common_container_gray=0x7f04000d;
        public static final int common_container_white=0x7f04000e;
        public static final int common_label_green=0x7f04000f;
        public static final int common_label_red=0x7f040010;
        /**  主绿色。主标题、重点文字等。 
         */
        public static final int common_main_green=0x7f040011;
        /**  主红色。用于提醒类文字 
         */
        public static final int common_main_red=0x7f040012;
        public static final int common_second_green=0x7f040013;
        public static final int common_second_red=0x7f040014;
        /**  容器边框。 
         */
        public static final int common_stroke_green=0x7f040015;
        /**  容器边框。 
         */
        public static final int common_stroke_little_gray=0x7f040016;
        public static final int common_text_dark=0x7f040017;
        public static final int common_text_dark_gray=0x7f040018;
        /**  绿色字；用于强调文字、重点关注等 。 
         */
        public static final int common_text_green=0x7f040019;
        public static final int common_text_little_gray=0x7f04001a;
        public static final int common_text_little_green=0x7f04001b;
        public static final int common_text_little_little_gray=0x7f04001c;
        public static final int common_text_little_red=0x7f04001d;
        /**  真正的中灰色，一般只用于次级灰色文字，如：描述性文字、分隔符等。 
         */
        public static final int common_text_middle_gray=0x7f04001e;
        /**  浅灰色。白色背景上，用于时间等 。 
         */
        public static final int common_text_middle_little_gray=0x7f04001f;
        /**  白色。可用于绿色背景上等。 
         */
        public static final int common_text_white=0x7f040020;
        public static final int custom_btn_gap_line=0x7f040021;
        public static final int custom_btn_gap_line_highlight=0x7f040022;
        public static final int darkGrey=0x7f040023;
        public static final int darkRed=0x7f040024;
        public static final int flash=0x7f040025;
        public static final int half_transparent=0x7f040026;
        public static final int main_tab_color_bg=0x7f04002f;
        public static final int pressed_color=0x7f040027;
        public static final int register_protocol_bg=0x7f040030;
        public static final int skin_color=0x7f040028;
        public static final int sl_doctor_detail_discussion=0x7f040031;
        public static final int sl_doctor_detail_gdiscussion=0x7f040032;
        public static final int sl_doctor_edit_send_code=0x7f040033;
        public static final int sl_login_fragment_forget_pw=0x7f040034;
        public static final int sl_title_right_btn_bg=0x7f040035;
        public static final int title_right_btn_presee_color=0x7f040029;
        public static final int trans=0x7f04002a;
        public static final int transparent=0x7f04002b;
        public static final int white=0x7f04002c;
        public static final int white_color=0x7f04002d;
        public static final int white_half_transparent=0x7f04002e;
    }
    public static final class dimen {
        public static final int ActionBarTextSize=0x7f050000;
        /**  The maxium width of scroll button 
         */
        public static final int AddressScrollBarWidth=0x7f050001;
        public static final int BasicPaddingSize=0x7f050002;
        /**  The text size of the bigger text view 
         */
        public static final int BigTextSize=0x7f050003;
        /**  The radius of the rectangle corners 
         */
        public static final int ButtonCornerSize=0x7f050004;
        /**  The width from the chatting avatar to the window edge with avatar, also the left padding of tuber foot  
         */
        public static final int ChatAvatarWrapSize=0x7f050005;
        /**  The minimum height of the chatting item content 
         */
        public static final int ChattingContentMinHeight=0x7f050006;
        /**  The maxium height of the editer  
         */
        public static final int ChattingFootEditMaxHeigh=0x7f050007;
        /**  The minimum height of the editer 
         */
        public static final int ChattingFootEditMinHeigh=0x7f050008;
        /**  Padding of send button at the bottom 
         */
        public static final int ChattingFootPaddingBottom=0x7f050009;
        /**  The height of the send button 
         */
        public static final int ChattingFootSendHeight=0x7f05000a;
        /**  The margin between send button and the edit text 
         */
        public static final int ChattingFootSendMargin=0x7f05000b;
        /**  The minimum width of the send button 
         */
        public static final int ChattingFootSendMinWidth=0x7f05000c;
        /**  Other smaller padding widgets in the tuber 
         */
        public static final int ChattingFootSmallerPadding=0x7f05000d;
        /**  The width of the switcher
         */
        public static final int ChattingFootSwitcherWidth=0x7f05000e;
        public static final int ChattingFootVoiceHeight=0x7f05000f;
        public static final int CheckBoxHeight=0x7f050010;
        public static final int CheckBoxWidth=0x7f050011;
        /**  The radius of the contact avatar 
         */
        public static final int ContactAvatarSize=0x7f050012;
        public static final int ContactListHeight=0x7f050013;
        /**  The default actionbar actionbar height  
         */
        public static final int DefaultActionbarHeightLand=0x7f050014;
        public static final int DefaultActionbarHeightPort=0x7f050015;
        /**  The height of the blow tab bar 
         */
        public static final int DefaultTabbarHeight=0x7f050016;
        public static final int DividerHeight=0x7f050017;
        /**  The width of emoji icon 
         */
        public static final int Emoji_icon_size=0x7f050018;
        /**  The fixed width of the title textview 
         */
        public static final int FixedTitleWidth=0x7f050019;
        /**  TextView's hint text size 
         */
        public static final int HintTextSize=0x7f05001a;
        /**  The minimum height of the input editext 
         */
        public static final int InputEditTextMinHeight=0x7f05001b;
        /**  Expanded item height and large padding size 
         */
        public static final int LargePadding=0x7f05001c;
        public static final int LargerPadding=0x7f05001d;
        public static final int LargestListHeight=0x7f05001e;
        public static final int LargestPadding=0x7f05001f;
        public static final int LittlePadding=0x7f050020;
        public static final int MediumListHeight=0x7f050021;
        /**  The min dialog width
         */
        public static final int MinDialogWidth=0x7f050022;
        /**  The dp radius of the contact avatar 
         */
        public static final int NormalAvatarSize=0x7f050023;
        /**  The width from the contact avatar to the window edge, also the left padding of tuber foot  
         */
        public static final int NormalAvatarWrapSize=0x7f050024;
        public static final int NormalButtonHeight=0x7f050025;
        public static final int NormalButtonWidth=0x7f050026;
        public static final int NormalIconSize=0x7f050027;
        public static final int NormalListHeight=0x7f050028;
        public static final int NormalPadding=0x7f050029;
        /**  PopupTextView's text size 
         */
        public static final int NormalTextSize=0x7f05002a;
        public static final int OneDPPadding=0x7f05002b;
        /**  The radius of the small contact avatar 
         */
        public static final int SmallAvatarSize=0x7f05002c;
        public static final int SmallButtonHeight=0x7f05002d;
        public static final int SmallButtonWidth=0x7f05002e;
        public static final int SmallListHeight=0x7f05002f;
        public static final int SmallPadding=0x7f050030;
        public static final int SmallTextSize=0x7f050031;
        public static final int SmallerPadding=0x7f050032;
        public static final int SmallerTextSize=0x7f050033;
        public static final int SmallestPadding=0x7f050034;
        /**  PopupTextView's font size
         */
        public static final int SmallestTextSize=0x7f050035;
        public static final int TitleTextSize=0x7f050036;
        public static final int abc_action_bar_default_height=0x7f050037;
        /**  Vertical padding around action bar icons 
         */
        public static final int abc_action_bar_icon_vertical_padding=0x7f050038;
        /**  Maximum height for a stacked_max_height in the action bar 
         */
        public static final int abc_action_bar_stacked_max_height=0x7f050039;
        /**  Maximum width for a stacked tab in the action bar 
         */
        public static final int abc_action_bar_stacked_tab_max_width=0x7f05003a;
        public static final int abc_action_bar_subtitle_bottom_margin=0x7f05003b;
        /**  Text size for action bar subtitle text 
         */
        public static final int abc_action_bar_subtitle_text_size=0x7f05003c;
        public static final int abc_action_bar_subtitle_top_margin=0x7f05003d;
        /**  Text size for ActionBar titles. 
         */
        public static final int abc_action_bar_title_text_size=0x7f05003e;
        /**  Minimum size of action buttons on the action bar 
         */
        public static final int abc_action_button_min_width=0x7f05003f;
        /**  Desired width for activity, dialog, or other floating window. 
         */
        public static final int abc_config_prefDialogWidth=0x7f050040;
        public static final int abc_dropdownitem_icon_width=0x7f050041;
        public static final int abc_dropdownitem_text_padding_left=0x7f050042;
        public static final int abc_dropdownitem_text_padding_right=0x7f050043;
        public static final int abc_panel_menu_list_width=0x7f050044;
        /**  Default width for the search view. */
        public static final int abc_search_view_preferred_width=0x7f050045;
        public static final int abc_search_view_text_min_width=0x7f050046;
        public static final int activity_horizontal_margin=0x7f050047;
        public static final int activity_vertical_margin=0x7f050048;
        public static final int big_horizontal_progress_height=0x7f050049;
        public static final int bladeview_fontsize=0x7f05004a;
        public static final int bladeview_popup_fontsize=0x7f05004b;
        public static final int bladeview_popup_height=0x7f05004c;
        public static final int bottom_bar_height=0x7f05004d;
        public static final int btn_topbar_layout_minwidth=0x7f05004e;
        public static final int btn_topbar_marginHorizontal=0x7f05004f;
        public static final int btn_topbar_minwidth=0x7f050050;
        public static final int btn_topbar_paddingHorizontal=0x7f050051;
        public static final int ccp_button_text_size=0x7f050052;
        /**  used for the horizontal space of the capacity list 
         */
        public static final int ccp_capacity_item_width=0x7f050053;
        public static final int ccp_capacity_launcher_space=0x7f050054;
        public static final int ccp_icontext_item_height=0x7f050055;
        /**  the space of the items view items 
         */
        public static final int ccp_item_space=0x7f050056;
        public static final int ccp_notice_statusbar=0x7f050057;
        public static final int cicle_usericon_size=0x7f050058;
        public static final int common_margin_left=0x7f050059;
        public static final int common_margin_right=0x7f05005a;
        public static final int common_radius=0x7f05005b;
        public static final int dialog_edittext_height=0x7f05005c;
        public static final int dialog_padding=0x7f05005d;
        public static final int dialog_round_radius=0x7f05005e;
        public static final int divider_height=0x7f05005f;
        public static final int down_up_icon_space=0x7f050060;
        public static final int emoji_largh_item_height=0x7f050061;
        public static final int emoji_panel_tab_height=0x7f050062;
        public static final int emoji_panel_tab_image_size=0x7f050063;
        public static final int folder_cover_size=0x7f050064;
        public static final int font_size_10=0x7f050065;
        public static final int font_size_12=0x7f050066;
        public static final int font_size_13=0x7f050067;
        public static final int font_size_14=0x7f050068;
        public static final int font_size_15=0x7f050069;
        public static final int font_size_16=0x7f05006a;
        public static final int font_size_18=0x7f05006b;
        public static final int font_size_20=0x7f05006c;
        public static final int font_size_24=0x7f05006d;
        public static final int font_size_28=0x7f05006e;
        public static final int height_40=0x7f05006f;
        public static final int height_45=0x7f050070;
        public static final int height_50=0x7f050071;
        public static final int height_56=0x7f050072;
        public static final int image_size=0x7f050073;
        /**  used for the height of the editor of writing msg 
         */
        public static final int message_editor_hight=0x7f050074;
        public static final int mode_desc_space=0x7f050075;
        public static final int mode_sub_desc_space=0x7f050076;
        public static final int navbar_height=0x7f050077;
        public static final int navbar_indicator_height=0x7f050078;
        public static final int padding_10=0x7f050079;
        public static final int padding_15=0x7f05007a;
        public static final int padding_20=0x7f05007b;
        public static final int padding_25=0x7f05007c;
        public static final int padding_3=0x7f05007d;
        public static final int padding_45=0x7f05007e;
        public static final int padding_5=0x7f05007f;
        public static final int pet_icon_size=0x7f050080;
        public static final int popup_menu_image_margin_bottom=0x7f050081;
        public static final int popup_menu_image_margin_left=0x7f050082;
        public static final int popup_menu_image_margin_right=0x7f050083;
        public static final int popup_menu_image_margin_top=0x7f050084;
        public static final int popup_menu_item_height=0x7f050085;
        public static final int popup_menu_item_minHeight=0x7f050086;
        public static final int popup_menu_item_width=0x7f050087;
        public static final int primary_margin_space=0x7f050088;
        public static final int primary_text_size=0x7f050089;
        public static final int register_fragment_label_width=0x7f05008a;
        public static final int secondary_margin_space=0x7f05008b;
        public static final int shape_corners=0x7f05008c;
        public static final int size_15=0x7f05008d;
        public static final int size_23=0x7f05008e;
        public static final int size_28=0x7f05008f;
        public static final int size_32=0x7f050090;
        public static final int size_80=0x7f050091;
        public static final int small_margin_space=0x7f050092;
        public static final int small_text_size=0x7f050093;
        public static final int space_size=0x7f050094;
        public static final int text_list_desc=0x7f050095;
        public static final int text_list_title=0x7f050096;
        public static final int text_view_content=0x7f050097;
        public static final int title_large_text_size=0x7f050098;
        public static final int title_text_size=0x7f050099;
        public static final int top_bar_height=0x7f05009a;
        public static final int top_goback_width=0x7f05009b;
        public static final int top_gonext_width=0x7f05009c;
        public static final int topbar_content_height=0x7f05009d;
        public static final int topbar_height=0x7f05009e;
        public static final int view_space=0x7f05009f;
        public static final int width_90=0x7f0500a0;
    }
    public static final class drawable {
        public static final int app_logo=0x7f020000;
        public static final int check_box_gry=0x7f020001;
        public static final int check_box_normal=0x7f020002;
        public static final int check_box_on=0x7f020003;
        public static final int checkbox_style=0x7f020004;
        public static final int dl_btn_bg=0x7f020005;
        public static final int dl_icon_gx=0x7f020006;
        public static final int dl_icon_gxa=0x7f020007;
        public static final int dl_icon_password=0x7f020008;
        public static final int dl_icon_user=0x7f020009;
        public static final int edit_box_normal_android=0x7f02000a;
        public static final int edit_box_selected_android=0x7f02000b;
        public static final int edit_text_bg_login=0x7f02000c;
        public static final int home=0x7f02000d;
        public static final int icon1=0x7f02000e;
        public static final int icon2=0x7f02000f;
        public static final int icon3=0x7f020010;
        public static final int icon_check_box_selected=0x7f020011;
        public static final int icon_check_box_unselected=0x7f020012;
        public static final int icon_edit_clear=0x7f020013;
        public static final int icon_edit_clear_d=0x7f020014;
        public static final int icon_gcoding=0x7f020015;
        public static final int icon_loginbt=0x7f020016;
        public static final int icon_loginbt_pre=0x7f020017;
        public static final int index_banner=0x7f020018;
        public static final int index_icon_a=0x7f020019;
        public static final int index_icon_b=0x7f02001a;
        public static final int index_icon_c=0x7f02001b;
        public static final int index_icon_d=0x7f02001c;
        public static final int index_icon_e=0x7f02001d;
        public static final int index_icon_f=0x7f02001e;
        public static final int index_icon_fh=0x7f02001f;
        public static final int index_icon_g=0x7f020020;
        public static final int index_img_tbg=0x7f020021;
        public static final int list_divider=0x7f020022;
        public static final int listview_item_bg=0x7f020023;
        public static final int login_btn=0x7f020024;
        public static final int news_image_back=0x7f020025;
        public static final int popup=0x7f020026;
        public static final int project=0x7f020027;
        public static final int radio_btn_style=0x7f020028;
        public static final int sl_btn_login=0x7f020029;
        public static final int sl_icon_edit_clear=0x7f02002a;
        public static final int sl_login_container=0x7f02002b;
        public static final int spinner_bg=0x7f02002c;
        public static final int spinner_bg_normal=0x7f02002d;
        public static final int spinner_bg_press=0x7f02002e;
        public static final int splash=0x7f02002f;
        public static final int transparent=0x7f020046;
        public static final int transparent_drawable=0x7f020047;
        public static final int umeng_update_wifi_disable=0x7f020030;
        public static final int update_bg_button_cancel_focused=0x7f020031;
        public static final int update_bg_button_cancel_normal=0x7f020032;
        public static final int update_bg_button_cancel_tap=0x7f020033;
        public static final int update_bg_button_ok_focused=0x7f020034;
        public static final int update_bg_button_ok_normal=0x7f020035;
        public static final int update_bg_button_ok_tap=0x7f020036;
        public static final int update_btn_discard=0x7f020037;
        public static final int update_btn_ok=0x7f020038;
        public static final int update_button_cancel_bg_focused=0x7f020039;
        public static final int update_button_cancel_bg_normal=0x7f02003a;
        public static final int update_button_cancel_bg_selector=0x7f02003b;
        public static final int update_button_cancel_bg_tap=0x7f02003c;
        public static final int update_button_ok_bg_focused=0x7f02003d;
        public static final int update_button_ok_bg_normal=0x7f02003e;
        public static final int update_button_ok_bg_selector=0x7f02003f;
        public static final int update_button_ok_bg_tap=0x7f020040;
        public static final int update_dialog_bg=0x7f020041;
        public static final int zy_icon_logo=0x7f020042;
        public static final int zy_img_bg=0x7f020043;
        public static final int zy_img_bt=0x7f020044;
        public static final int zy_img_bt1=0x7f020045;
    }
    public static final class id {
        public static final int bmapView=0x7f08001d;
        public static final int btn_confirm=0x7f080046;
        public static final int btn_query=0x7f080045;
        public static final int btn_show_near=0x7f08001e;
        public static final int btn_sumbit=0x7f08000c;
        public static final int cb_login_auto=0x7f080017;
        public static final int detail_info_view=0x7f08001f;
        public static final int edittext_confirm_psw=0x7f08000b;
        public static final int edittext_current_psw=0x7f080009;
        public static final int edittext_new_psw=0x7f08000a;
        public static final int input_name=0x7f080015;
        public static final int input_password=0x7f080016;
        public static final int login_btn=0x7f080018;
        public static final int lv_listview=0x7f08002d;
        public static final int mapview_layout=0x7f08001c;
        public static final int modify_psw_commit=0x7f080023;
        public static final int modify_psw_orgin_password=0x7f080020;
        public static final int modify_psw_password=0x7f080021;
        public static final int modify_psw_password_repeat=0x7f080022;
        public static final int progressBar=0x7f080000;
        public static final int query_condition_view=0x7f08001b;
        public static final int radio_poor_house=0x7f080042;
        public static final int radio_poor_project=0x7f080044;
        public static final int radio_poor_village=0x7f080043;
        public static final int radiogroup_query_poor_by=0x7f080041;
        public static final int show_login_btn=0x7f080019;
        public static final int spinner_county=0x7f08003e;
        public static final int spinner_town=0x7f08003f;
        public static final int spinner_village=0x7f080040;
        public static final int top_back_container=0x7f080002;
        public static final int top_goback_ibtn=0x7f080003;
        public static final int top_goback_text=0x7f080004;
        public static final int top_gonext_text=0x7f080008;
        public static final int top_right_btn=0x7f080007;
        public static final int top_right_btn_container=0x7f080006;
        public static final int top_title_text=0x7f080005;
        public static final int tv_login_forget_pw=0x7f08001a;
        public static final int tv_village_name=0x7f08002e;
        public static final int txtview_cuoshidaquan=0x7f080011;
        public static final int txtview_help=0x7f08000d;
        public static final int txtview_help_method=0x7f080035;
        public static final int txtview_helper_contact=0x7f080034;
        public static final int txtview_helper_name=0x7f080033;
        public static final int txtview_huzhu_contact=0x7f080031;
        public static final int txtview_huzhu_name=0x7f080030;
        public static final int txtview_luoshiwentihu=0x7f080010;
        public static final int txtview_pinkuncundingwei=0x7f080013;
        public static final int txtview_pinkunhuguanli=0x7f08000e;
        public static final int txtview_poor_reason=0x7f080032;
        public static final int txtview_tuichu=0x7f080014;
        public static final int txtview_tuopinkunnanhufenbu=0x7f080012;
        public static final int txtview_tupinxiangmu=0x7f08000f;
        public static final int txtview_village_base_info=0x7f08003d;
        public static final int txtview_village_name=0x7f08003b;
        public static final int txtview_village_out_poor_time=0x7f08003c;
        public static final int txtview_xiangmu_content=0x7f080038;
        public static final int txtview_xiangmu_finish_time=0x7f080039;
        public static final int txtview_xiangmu_name=0x7f080037;
        public static final int update_content=0x7f080027;
        public static final int update_frame=0x7f080024;
        public static final int update_id_cancel=0x7f08002b;
        public static final int update_id_check=0x7f080029;
        public static final int update_id_ignore=0x7f08002c;
        public static final int update_id_ok=0x7f08002a;
        public static final int update_progress=0x7f080028;
        public static final int update_title=0x7f080026;
        public static final int update_wifi_indicator=0x7f080025;
        public static final int view_poor_house_info=0x7f08002f;
        public static final int view_poor_project_info=0x7f080036;
        public static final int view_poor_village_info=0x7f08003a;
        public static final int webview=0x7f080001;
    }
    public static final class layout {
        public static final int activity_browser=0x7f030000;
        public static final int activity_change_password=0x7f030001;
        public static final int activity_home=0x7f030002;
        public static final int activity_login=0x7f030003;
        public static final int activity_map=0x7f030004;
        public static final int activity_modify_psw=0x7f030005;
        public static final int activity_splash=0x7f030006;
        public static final int activity_update_dialog=0x7f030007;
        public static final int activity_village_select=0x7f030008;
        public static final int adapter_village_item=0x7f030009;
        public static final int my_drop_down_item=0x7f03000a;
        public static final int simple_spinner_item=0x7f03000b;
        public static final int view_poor_house_info=0x7f03000c;
        public static final int view_poor_info=0x7f03000d;
        public static final int view_poor_project_info=0x7f03000e;
        public static final int view_poor_village_info=0x7f03000f;
        public static final int view_query_condition=0x7f030010;
    }
    public static final class string {
        public static final int activity_login_name=0x7f060000;
        public static final int activity_login_password=0x7f060001;
        public static final int activity_login_title=0x7f060002;
        public static final int app_name=0x7f060003;
        public static final int auto_login=0x7f060004;
        public static final int cancel_label=0x7f060005;
        public static final int do_login=0x7f060006;
        public static final int get_identify_code=0x7f060007;
        public static final int haola_aboutus_url=0x7f060008;
        public static final int hint_input_password=0x7f060009;
        public static final int hint_input_phone=0x7f06000a;
        public static final int hint_register_identify_code=0x7f06000b;
        public static final int hint_register_passport=0x7f06000c;
        public static final int hint_register_password_repeat=0x7f06000d;
        public static final int hint_register_phone=0x7f06000e;
        public static final int identify_code=0x7f06000f;
        public static final int loading_login=0x7f060010;
        public static final int login=0x7f060011;
        public static final int login_forget_pw=0x7f060012;
        public static final int login_within_phone=0x7f060013;
        public static final int main_tab_home=0x7f060014;
        public static final int main_tab_new_msg_count=0x7f060015;
        public static final int main_tab_user=0x7f060016;
        public static final int my_focus_add_friend=0x7f060017;
        public static final int my_focus_cancel_focus=0x7f060018;
        public static final int my_focus_have_added=0x7f060019;
        public static final int ok_label=0x7f06001a;
        public static final int pager_index_format_str=0x7f06001b;
        public static final int password=0x7f06001c;
        public static final int password_repeat=0x7f06001d;
        public static final int pay_result_callback_msg=0x7f06001e;
        public static final int pay_result_tip=0x7f06001f;
        public static final int phone_number=0x7f060020;
        public static final int prompt_county=0x7f060021;
        public static final int prompt_town=0x7f060022;
        public static final int prompt_village=0x7f060023;
        public static final int protocol_checked=0x7f060024;
        public static final int protocol_url=0x7f060025;
        public static final int register=0x7f060026;
        public static final int tip_exit_program=0x7f060027;
        public static final int tip_identify_code_invalid=0x7f060028;
        public static final int tip_network_exception=0x7f060029;
        public static final int tip_no_need_update=0x7f06002a;
        public static final int tip_password_invalid=0x7f06002b;
        public static final int tip_password_repeat_invalid=0x7f06002c;
        public static final int tip_phone_no_invalid=0x7f06002d;
        public static final int tip_protocol_invalid=0x7f06002e;
        public static final int tip_register=0x7f06002f;
        public static final int tip_username_invalid=0x7f060030;
        public static final int title_setting=0x7f060031;
        public static final int update_cancel=0x7f060032;
        public static final int update_downloading=0x7f060033;
        public static final int update_ignore=0x7f060034;
        public static final int update_not_now=0x7f060035;
        public static final int update_now=0x7f060036;
        public static final int update_title=0x7f060037;
        public static final int update_updating=0x7f060038;
        public static final int user_center_item_five=0x7f060039;
        public static final int user_center_item_follower=0x7f06003a;
        public static final int user_center_item_following=0x7f06003b;
        public static final int user_center_item_msg_center=0x7f06003c;
        public static final int user_center_item_one=0x7f06003d;
        public static final int user_center_item_qrcode=0x7f06003e;
        public static final int user_center_item_three=0x7f06003f;
        public static final int user_center_item_two=0x7f060040;
        public static final int user_center_title=0x7f060041;
        public static final int username=0x7f060042;
        public static final int xlistview_footer_hint_normal=0x7f060043;
        public static final int xlistview_footer_hint_ready=0x7f060044;
        public static final int xlistview_header_hint_loading=0x7f060045;
        public static final int xlistview_header_hint_normal=0x7f060046;
        public static final int xlistview_header_hint_ready=0x7f060047;
        public static final int xlistview_header_last_time=0x7f060048;
    }
    public static final class style {
        public static final int CommonActivityTheme=0x7f070000;
        public static final int CustomCheckboxTheme=0x7f070001;
        public static final int common_activity_style=0x7f070002;
        public static final int common_listview_style=0x7f070003;
        public static final int login_fragment_forget_pw=0x7f070004;
        public static final int login_fragment_login_btn=0x7f070005;
        public static final int login_fragment_login_content=0x7f070006;
        public static final int login_fragment_login_label=0x7f070007;
        public static final int update_btn_ok=0x7f070008;
        public static final int village_info_style=0x7f070009;
    }
}
