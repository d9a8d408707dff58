package com.bratelor.strongman;

public final class R {

    public static final class anim {

        public static final int abc_fade_in = 0x7f040000;
        public static final int abc_fade_out = 0x7f040001;
        public static final int abc_grow_fade_in_from_bottom = 0x7f040002;
        public static final int abc_popup_enter = 0x7f040003;
        public static final int abc_popup_exit = 0x7f040004;
        public static final int abc_shrink_fade_out_from_bottom = 0x7f040005;
        public static final int abc_slide_in_bottom = 0x7f040006;
        public static final int abc_slide_in_top = 0x7f040007;
        public static final int abc_slide_out_bottom = 0x7f040008;
        public static final int abc_slide_out_top = 0x7f040009;
        public static final int sm_slide_in_from_bottom = 0x7f040028;
        public static final int sm_slide_out_to_bottom = 0x7f040029;
    }


    public static final class id {

        public static final int action0 = 0x7f1204ad;
        public static final int action_bar = 0x7f1200de;
        public static final int action_bar_activity_content = 0x7f120000;
        public static final int action_bar_container = 0x7f1200dd;
        public static final int action_bar_root = 0x7f1200d9;
        public static final int action_bar_spinner = 0x7f120001;
        public static final int action_bar_subtitle = 0x7f1200bb;
        public static final int action_bar_title = 0x7f1200ba;
        public static final int action_container = 0x7f1204aa;
        public static final int action_context_bar = 0x7f1200df;
        public static final int action_divider = 0x7f1204b1;
        public static final int action_image = 0x7f1204ab;
        public static final int action_menu_divider = 0x7f120002;
        public static final int action_menu_presenter = 0x7f120003;
        public static final int action_mode_bar = 0x7f1200db;
        public static final int action_mode_bar_stub = 0x7f1200da;
        public static final int action_mode_close_button = 0x7f1200bc;
        public static final int action_text = 0x7f1204ac;
        public static final int actions = 0x7f1204ba;
        public static final int activity_chooser_view_content = 0x7f1200bd;
        public static final int add = 0x7f120056;
        public static final int alertTitle = 0x7f1200d0;
        public static final int always = 0x7f120097;
        public static final int beginning = 0x7f120080;
        public static final int bottom = 0x7f120064;
        public static final int buttonPanel = 0x7f1200c3;
        public static final int cancel_action = 0x7f1204ae;
        public static final int checkbox = 0x7f1200d7;
        public static final int chronometer = 0x7f1204b6;
        public static final int collapseActionView = 0x7f120098;
        public static final int contentPanel = 0x7f1200c6;
        public static final int custom = 0x7f1200cd;
        public static final int customPanel = 0x7f1200cc;
        public static final int decor_content_parent = 0x7f1200dc;
        public static final int default_activity_button = 0x7f1200c0;
        public static final int disableHome = 0x7f120047;
        public static final int edit_query = 0x7f1200e0;
        public static final int end = 0x7f12005f;
        public static final int end_padder = 0x7f1204bc;
        public static final int expand_activities_button = 0x7f1200be;
        public static final int expanded_menu = 0x7f1200d6;
        public static final int home = 0x7f12000e;
        public static final int homeAsUp = 0x7f120048;
        public static final int icon = 0x7f1200c2;
        public static final int icon_group = 0x7f1204bb;
        public static final int ifRoom = 0x7f120099;
        public static final int image = 0x7f1200bf;
        public static final int info = 0x7f1204b7;
        public static final int line1 = 0x7f120013;
        public static final int line3 = 0x7f120014;
        public static final int listMode = 0x7f120044;
        public static final int list_item = 0x7f1200c1;
        public static final int media_actions = 0x7f1204b0;
        public static final int middle = 0x7f120081;
        public static final int multiply = 0x7f120057;
        public static final int never = 0x7f12009a;
        public static final int none = 0x7f120049;
        public static final int normal = 0x7f120045;
        public static final int notification_background = 0x7f1204b8;
        public static final int notification_main_column = 0x7f1204b3;
        public static final int notification_main_column_container = 0x7f1204b2;
        public static final int parentPanel = 0x7f1200c5;
        public static final int progress_circular = 0x7f12001d;
        public static final int progress_horizontal = 0x7f12001e;
        public static final int radio = 0x7f1200d8;
        public static final int right_icon = 0x7f1204b9;
        public static final int right_side = 0x7f1204b4;
        public static final int screen = 0x7f120058;
        public static final int scrollIndicatorDown = 0x7f1200cb;
        public static final int scrollIndicatorUp = 0x7f1200c7;
        public static final int scrollView = 0x7f1200c8;
        public static final int search_badge = 0x7f1200e2;
        public static final int search_bar = 0x7f1200e1;
        public static final int search_button = 0x7f1200e3;
        public static final int search_close_btn = 0x7f1200e8;
        public static final int search_edit_frame = 0x7f1200e4;
        public static final int search_go_btn = 0x7f1200ea;
        public static final int search_mag_icon = 0x7f1200e5;
        public static final int search_plate = 0x7f1200e6;
        public static final int search_src_text = 0x7f1200e7;
        public static final int search_voice_btn = 0x7f1200eb;
        public static final int select_dialog_listview = 0x7f1200ec;
        public static final int shortcut = 0x7f1200d4;
        public static final int showCustom = 0x7f12004a;
        public static final int showHome = 0x7f12004b;
        public static final int showTitle = 0x7f12004c;
        public static final int spacer = 0x7f1200c4;
        public static final int split_action_bar = 0x7f120027;
        public static final int src_atop = 0x7f120059;
        public static final int src_in = 0x7f12005a;
        public static final int src_over = 0x7f12005b;
        public static final int status_bar_latest_event_content = 0x7f1204af;
        public static final int submenuarrow = 0x7f1200d5;
        public static final int submit_area = 0x7f1200e9;
        public static final int tabMode = 0x7f120046;
        public static final int text = 0x7f12002e;
        public static final int text2 = 0x7f12002f;
        public static final int textSpacerNoButtons = 0x7f1200ca;
        public static final int textSpacerNoTitle = 0x7f1200c9;
        public static final int time = 0x7f1204b5;
        public static final int title = 0x7f120033;
        public static final int titleDividerNoCustom = 0x7f1200d1;
        public static final int title_template = 0x7f1200cf;
        public static final int top = 0x7f12006b;
        public static final int topPanel = 0x7f1200ce;
        public static final int up = 0x7f120039;
        public static final int useLogo = 0x7f12004d;
        public static final int wrap_content = 0x7f12005d;
        public static final int withText = 0x7f12009b;


        public static final int close = 0x7f1203b6;
        public static final int web_view = 0x7f1203b7;
    }


    public static final class string {

        public static final int abc_action_bar_home_description = 0x7f090000;

        public static final int abc_action_bar_up_description = 0x7f090001;

        public static final int abc_action_menu_overflow_description = 0x7f090002;

        public static final int abc_action_mode_done = 0x7f090003;

        public static final int abc_activity_chooser_view_see_all = 0x7f090004;

        public static final int abc_activitychooserview_choose_application = 0x7f090005;

        public static final int abc_capital_off = 0x7f090006;

        public static final int abc_capital_on = 0x7f090007;

        public static final int abc_font_family_body_1_material = 0x7f0900c4;

        public static final int abc_font_family_body_2_material = 0x7f0900c5;

        public static final int abc_font_family_button_material = 0x7f0900c6;

        public static final int abc_font_family_caption_material = 0x7f0900c7;

        public static final int abc_font_family_display_1_material = 0x7f0900c8;

        public static final int abc_font_family_display_2_material = 0x7f0900c9;

        public static final int abc_font_family_display_3_material = 0x7f0900ca;

        public static final int abc_font_family_display_4_material = 0x7f0900cb;

        public static final int abc_font_family_headline_material = 0x7f0900cc;

        public static final int abc_font_family_menu_material = 0x7f0900cd;

        public static final int abc_font_family_subhead_material = 0x7f0900ce;

        public static final int abc_font_family_title_material = 0x7f0900cf;

        public static final int abc_search_hint = 0x7f090012;

        public static final int abc_searchview_description_clear = 0x7f090013;

        public static final int abc_searchview_description_query = 0x7f090014;

        public static final int abc_searchview_description_search = 0x7f090015;

        public static final int abc_searchview_description_submit = 0x7f090016;

        public static final int abc_searchview_description_voice = 0x7f090017;

        public static final int abc_shareactionprovider_share_with = 0x7f090018;

        public static final int abc_shareactionprovider_share_with_application = 0x7f090019;

        public static final int abc_toolbar_collapse_description = 0x7f09001a;

        public static final int search_menu_title = 0x7f09002d;

        public static final int status_bar_notification_info_overflow = 0x7f09002e;


        public static final int cancel = 0x7f090235;

        public static final int close = 0x7f09024d;

        public static final int confirmation_message = 0x7f090264;

        public static final int confirmation_title = 0x7f090265;

        public static final int error_alert = 0x7f090359;

        public static final int ok = 0x7f0904db;
    }


    public static final class layout {

        public static final int abc_action_bar_title_item        = 0x7f030000;
        public static final int abc_action_bar_up_container      = 0x7f030001;
        public static final int abc_action_menu_item_layout      = 0x7f030002;
        public static final int abc_action_menu_layout           = 0x7f030003;
        public static final int abc_action_mode_bar              = 0x7f030004;
        public static final int abc_action_mode_close_item_material = 0x7f030005;
        public static final int abc_activity_chooser_view        = 0x7f030006;
        public static final int abc_activity_chooser_view_list_item = 0x7f030007;
        public static final int abc_alert_dialog_button_bar_material = 0x7f030008;
        public static final int abc_alert_dialog_material        = 0x7f030009;
        public static final int abc_alert_dialog_title_material  = 0x7f03000a;
        public static final int abc_dialog_title_material        = 0x7f03000c;
        public static final int abc_expanded_menu_layout         = 0x7f03000d;
        public static final int abc_list_menu_item_checkbox      = 0x7f03000e;
        public static final int abc_list_menu_item_icon          = 0x7f03000f;
        public static final int abc_list_menu_item_layout        = 0x7f030010;
        public static final int abc_list_menu_item_radio         = 0x7f030011;
        public static final int abc_popup_menu_header_item_layout = 0x7f030012;
        public static final int abc_popup_menu_item_layout       = 0x7f030013;
        public static final int abc_screen_content_include       = 0x7f030014;
        public static final int abc_screen_simple                = 0x7f030015;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f030016;
        public static final int abc_screen_toolbar               = 0x7f030017;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f030018;
        public static final int abc_search_view                   = 0x7f030019;
        public static final int abc_select_dialog_material       = 0x7f03001a;

        public static final int notification_action = 0x7f03010b;
        public static final int notification_action_tombstone = 0x7f03010c;
        public static final int notification_media_action = 0x7f03010d;
        public static final int notification_media_cancel_action = 0x7f03010e;
        public static final int notification_template_big_media = 0x7f03010f;
        public static final int notification_template_big_media_custom = 0x7f030110;
        public static final int notification_template_big_media_narrow = 0x7f030111;
        public static final int notification_template_big_media_narrow_custom = 0x7f030112;
        public static final int notification_template_custom_big = 0x7f030113;
        public static final int notification_template_icon_group = 0x7f030114;
        public static final int notification_template_lines_media = 0x7f030115;
        public static final int notification_template_media = 0x7f030116;
        public static final int notification_template_media_custom = 0x7f030117;
        public static final int notification_template_part_chronometer = 0x7f030118;
        public static final int notification_template_part_time = 0x7f030119;
        public static final int select_dialog_item_material = 0x7f030124;

        public static final int select_dialog_multichoice_material = 0x7f030125;

        public static final int select_dialog_singlechoice_material = 0x7f030126;

        public static final int support_simple_spinner_dropdown_item = 0x7f030135;

        public static final int fragment_oauth = 0x7f0300d0;

        public static final int fragment_webview = 0x7f0300f1;
    }

}
