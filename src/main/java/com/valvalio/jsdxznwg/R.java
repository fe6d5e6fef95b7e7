package com.valvalio.jsdxznwg;

public final class R {
    /**
     * Animation resource ids. Each id has the layout 0x7fTTEEEE: 0x7f is the app package, TT the type,
     * EEEE the entry. image_pop_in is type 0x05, entry 0.
     */
    public static final class anim {
        public static final int image_pop_in = 0x7f050000;
    }

    /**
     * Array resource ids of type 0x09. The two front-light arrays sit at entries 1 and 2.
     */
    public static final class array {
        public static final int country_codes = 0x7f090000;
        public static final int preferences_front_light_options = 0x7f090001;
        public static final int preferences_front_light_values = 0x7f090002;
    }

    /**
     * No attribute resources are declared here, so there are no attr ids to reference.
     */
    public static final class attr {
    }

    /**
     * Color resource ids of type 0x0a. Entries run from 0x0000 to 0x000a in declaration order, eleven
     * colors in all.
     */
    public static final class color {
        public static final int contents_text = 0x7f0a0000;
        public static final int encode_view = 0x7f0a0001;
        public static final int possible_result_points = 0x7f0a0002;
        public static final int result_minor_text = 0x7f0a0003;
        public static final int result_points = 0x7f0a0004;
        public static final int result_text = 0x7f0a0005;
        public static final int result_view = 0x7f0a0006;
        public static final int status_text = 0x7f0a0007;
        public static final int transparent = 0x7f0a0008;
        public static final int viewfinder_laser = 0x7f0a0009;
        public static final int viewfinder_mask = 0x7f0a000a;
    }

    /**
     * Dimension resource ids of type 0x0b. Only two entries exist: half_padding at 0 and
     * standard_padding at 1.
     */
    public static final class dimen {
        public static final int half_padding = 0x7f0b0000;
        public static final int standard_padding = 0x7f0b0001;
    }

    /**
     * Drawable resource ids of type 0x02. Entries run from 0x0000 to 0x0010 in name order, seventeen
     * drawables. The values must match the APK's resource table, or lookups return the wrong drawable
     * or throw.
     */
    public static final class drawable {
        public static final int flip_camera = 0x7f020000;
        public static final int grid_background = 0x7f020001;
        public static final int ic_action_discard_dark = 0x7f020002;
        public static final int ic_action_discard_light = 0x7f020003;
        public static final int ic_action_done_dark = 0x7f020004;
        public static final int ic_action_done_light = 0x7f020005;
        public static final int ic_action_next_item = 0x7f020006;
        public static final int ic_action_previous_item = 0x7f020007;
        public static final int ic_action_remove = 0x7f020008;
        public static final int ic_launcher = 0x7f020009;
        public static final int icon = 0x7f02000a;
        public static final int image_bg = 0x7f02000b;
        public static final int launcher_icon = 0x7f02000c;
        public static final int loading_icon = 0x7f02000d;
        public static final int screen = 0x7f02000e;
        public static final int share_via_barcode = 0x7f02000f;
        public static final int toggle_torch = 0x7f020010;
    }

    /**
     * View id resources of type 0x0c. Declaration order is alphabetical, but entry numbers follow a
     * different order. decode is entry 0x0000, while actionbar_discard, listed first, is 0x0007. Each
     * value is unique within the type, so code may switch on them. Do not infer neighbouring ids by
     * adding to a value.
     */
    public static final class id {
        public static final int actionbar_discard = 0x7f0c0007;
        public static final int actionbar_discard_textview = 0x7f0c0008;
        public static final int actionbar_done = 0x7f0c0009;
        public static final int actionbar_done_textview = 0x7f0c000a;
        public static final int app_picker_list_item_icon = 0x7f0c000b;
        public static final int app_picker_list_item_label = 0x7f0c000c;
        public static final int barcode_image_view = 0x7f0c0012;
        public static final int bookmark_title = 0x7f0c000d;
        public static final int bookmark_url = 0x7f0c000e;
        public static final int contents_supplement_text_view = 0x7f0c0019;
        public static final int contents_text_view = 0x7f0c0018;
        /**
         * decode, decode_failed and decode_succeeded occupy entries 0 to 2. These ids are also usable
         * as message codes, since each value is unique.
         */
        public static final int decode = 0x7f0c0000;
        public static final int decode_failed = 0x7f0c0001;
        public static final int decode_succeeded = 0x7f0c0002;
        public static final int flip_button = 0x7f0c001c;
        public static final int format_text_view = 0x7f0c0013;
        public static final int gridview = 0x7f0c0022;
        public static final int help_contents = 0x7f0c001f;
        public static final int history_detail = 0x7f0c0021;
        public static final int history_title = 0x7f0c0020;
        public static final int image_view = 0x7f0c001e;
        public static final int launch_product_query = 0x7f0c0003;
        public static final int menu_encode = 0x7f0c0031;
        public static final int menu_help = 0x7f0c0030;
        public static final int menu_history = 0x7f0c002e;
        public static final int menu_history_clear_text = 0x7f0c0033;
        public static final int menu_history_send = 0x7f0c0032;
        public static final int menu_settings = 0x7f0c002f;
        public static final int menu_share = 0x7f0c002d;
        public static final int meta_text_view = 0x7f0c0017;
        public static final int meta_text_view_label = 0x7f0c0016;
        public static final int page_number_view = 0x7f0c0026;
        public static final int preview_view = 0x7f0c000f;
        public static final int query_button = 0x7f0c0024;
        public static final int query_text_view = 0x7f0c0023;
        public static final int quit = 0x7f0c0004;
        public static final int restart_preview = 0x7f0c0005;
        public static final int result_button_view = 0x7f0c001a;
        public static final int result_list_view = 0x7f0c0025;
        public static final int result_view = 0x7f0c0011;
        public static final int return_scan_result = 0x7f0c0006;
        public static final int share_app_button = 0x7f0c0028;
        public static final int share_bookmark_button = 0x7f0c0029;
        public static final int share_clipboard_button = 0x7f0c002b;
        public static final int share_contact_button = 0x7f0c002a;
        public static final int share_text_view = 0x7f0c002c;
        public static final int snippet_view = 0x7f0c0027;
        public static final int status_view = 0x7f0c001b;
        public static final int time_text_view = 0x7f0c0015;
        public static final int torch_button = 0x7f0c001d;
        public static final int type_text_view = 0x7f0c0014;
        public static final int viewfinder_view = 0x7f0c0010;
    }

    /**
     * Layout resource ids of type 0x04. Entries 0x0000 to 0x000d follow name order, fourteen layouts.
     */
    public static final class layout {
        public static final int actionbar_custom_view_done_discard = 0x7f040000;
        public static final int actionbar_discard_button = 0x7f040001;
        public static final int actionbar_done_button = 0x7f040002;
        public static final int app_picker_list_item = 0x7f040003;
        public static final int bookmark_picker_list_item = 0x7f040004;
        public static final int capture = 0x7f040005;
        public static final int encode = 0x7f040006;
        public static final int help = 0x7f040007;
        public static final int history_list_item = 0x7f040008;
        public static final int multiselectorgrid = 0x7f040009;
        public static final int search_book_contents = 0x7f04000a;
        public static final int search_book_contents_header = 0x7f04000b;
        public static final int search_book_contents_list_item = 0x7f04000c;
        public static final int share = 0x7f04000d;
    }

    /**
     * Menu resource ids of type 0x0e. capture, encode and history share names with layout or id
     * entries but are distinct values in their own type.
     */
    public static final class menu {
        public static final int capture = 0x7f0e0000;
        public static final int encode = 0x7f0e0001;
        public static final int history = 0x7f0e0002;
    }

    /**
     * Mipmap resource ids of type 0x03. icon here differs from the drawable icon (0x7f02000a) even
     * though the names match.
     */
    public static final class mipmap {
        public static final int icon = 0x7f030000;
    }

    /**
     * Raw resource ids of type 0x07. beep is entry 0, so it is read by that id, not by its file name.
     */
    public static final class raw {
        public static final int beep = 0x7f070000;
    }

    /**
     * String resource ids of type 0x08. Declaration order is alphabetical, but entry numbers fall into
     * two runs. One run is 0x0000 to 0x007b, ending at wifi_changing_network. The other is 0x007c to
     * 0x0099, starting at activity_name. So alphabetical neighbours can be far apart: app_name is 0x7d
     * while app_picker_name is 0x00. Every value is unique within the type, 154 strings in total. Code
     * must use the named constant, never a computed offset. These values must stay in step with the
     * resource table in the APK, or getString returns the wrong text or throws
     * Resources.NotFoundException.
     */
    public static final class string {
        /**
         * First entry of the second run (0x7c). Entries from here to 0x99 are interleaved by name with
         * the first run.
         */
        public static final int activity_name = 0x7f08007c;
        public static final int app_name = 0x7f08007d;
        public static final int app_picker_name = 0x7f080000;
        public static final int app_server = 0x7f08007e;
        public static final int applabel_name = 0x7f08007f;
        public static final int bookmark_picker_name = 0x7f080001;
        public static final int button_add_calendar = 0x7f080002;
        public static final int button_add_contact = 0x7f080003;
        public static final int button_back = 0x7f080080;
        public static final int button_book_search = 0x7f080004;
        public static final int button_cancel = 0x7f080005;
        public static final int button_custom_product_search = 0x7f080006;
        public static final int button_dial = 0x7f080007;
        public static final int button_done = 0x7f080081;
        public static final int button_email = 0x7f080008;
        public static final int button_get_directions = 0x7f080009;
        public static final int button_google_shopper = 0x7f080082;
        public static final int button_mms = 0x7f08000a;
        public static final int button_ok = 0x7f08000b;
        public static final int button_open_browser = 0x7f08000c;
        public static final int button_product_search = 0x7f08000d;
        public static final int button_search_book_contents = 0x7f08000e;
        public static final int button_share_app = 0x7f08000f;
        public static final int button_share_bookmark = 0x7f080010;
        public static final int button_share_by_email = 0x7f080011;
        public static final int button_share_by_sms = 0x7f080012;
        public static final int button_share_clipboard = 0x7f080013;
        public static final int button_share_contact = 0x7f080014;
        public static final int button_show_map = 0x7f080015;
        public static final int button_sms = 0x7f080016;
        public static final int button_web_search = 0x7f080017;
        public static final int button_wifi = 0x7f080018;
        public static final int contents_contact = 0x7f080019;
        public static final int contents_email = 0x7f08001a;
        public static final int contents_location = 0x7f08001b;
        public static final int contents_phone = 0x7f08001c;
        public static final int contents_sms = 0x7f08001d;
        public static final int contents_text = 0x7f08001e;
        public static final int discard = 0x7f080083;
        public static final int done = 0x7f080084;
        public static final int error_database = 0x7f080085;
        public static final int free_version_label = 0x7f080086;
        public static final int history_clear_one_history_text = 0x7f08001f;
        public static final int history_clear_text = 0x7f080020;
        public static final int history_email_title = 0x7f080021;
        public static final int history_empty = 0x7f080022;
        public static final int history_empty_detail = 0x7f080023;
        public static final int history_send = 0x7f080024;
        public static final int history_title = 0x7f080025;
        public static final int launcher_name = 0x7f080087;
        public static final int maximum_selection_count_error_header = 0x7f080088;
        public static final int maximum_selection_count_error_message = 0x7f080089;
        public static final int menu_encode_mecard = 0x7f080026;
        public static final int menu_encode_vcard = 0x7f080027;
        public static final int menu_help = 0x7f080028;
        public static final int menu_history = 0x7f080029;
        public static final int menu_settings = 0x7f08002a;
        public static final int menu_share = 0x7f08002b;
        public static final int msg_bulk_mode_scanned = 0x7f08002c;
        public static final int msg_camera_framework_bug = 0x7f08002d;
        public static final int msg_default_format = 0x7f08002e;
        public static final int msg_default_meta = 0x7f08002f;
        public static final int msg_default_mms_subject = 0x7f080030;
        public static final int msg_default_status = 0x7f080031;
        public static final int msg_default_time = 0x7f080032;
        public static final int msg_default_type = 0x7f080033;
        public static final int msg_encode_contents_failed = 0x7f080034;
        public static final int msg_error = 0x7f080035;
        public static final int msg_google_books = 0x7f080036;
        public static final int msg_google_product = 0x7f080037;
        public static final int msg_google_shopper_missing = 0x7f08008a;
        public static final int msg_install_google_shopper = 0x7f08008b;
        public static final int msg_intent_failed = 0x7f080038;
        public static final int msg_invalid_value = 0x7f080039;
        public static final int msg_redirect = 0x7f08003a;
        public static final int msg_sbc_book_not_searchable = 0x7f08003b;
        public static final int msg_sbc_failed = 0x7f08003c;
        public static final int msg_sbc_no_page_returned = 0x7f08003d;
        public static final int msg_sbc_page = 0x7f08003e;
        public static final int msg_sbc_results = 0x7f08003f;
        public static final int msg_sbc_searching_book = 0x7f080040;
        public static final int msg_sbc_snippet_unavailable = 0x7f080041;
        public static final int msg_sbc_unknown_page = 0x7f08008c;
        public static final int msg_share_explanation = 0x7f080042;
        public static final int msg_share_subject_line = 0x7f08008d;
        public static final int msg_share_text = 0x7f080043;
        public static final int msg_sure = 0x7f080044;
        public static final int msg_unmount_usb = 0x7f080045;
        public static final int multi_app_name = 0x7f08008e;
        public static final int preferences_actions_title = 0x7f080046;
        public static final int preferences_auto_focus_title = 0x7f080047;
        public static final int preferences_auto_open_web_title = 0x7f080048;
        public static final int preferences_bulk_mode_summary = 0x7f080049;
        public static final int preferences_bulk_mode_title = 0x7f08004a;
        public static final int preferences_copy_to_clipboard_title = 0x7f08004b;
        public static final int preferences_custom_product_search_summary = 0x7f08004c;
        public static final int preferences_custom_product_search_title = 0x7f08004d;
        public static final int preferences_decode_1D_industrial_title = 0x7f08004e;
        public static final int preferences_decode_1D_product_title = 0x7f08004f;
        public static final int preferences_decode_1D_title = 0x7f08008f;
        public static final int preferences_decode_Aztec_title = 0x7f080050;
        public static final int preferences_decode_Data_Matrix_title = 0x7f080051;
        public static final int preferences_decode_PDF417_title = 0x7f080052;
        public static final int preferences_decode_QR_title = 0x7f080053;
        public static final int preferences_device_bug_workarounds_title = 0x7f080054;
        public static final int preferences_disable_barcode_scene_mode_title = 0x7f080055;
        public static final int preferences_disable_continuous_focus_summary = 0x7f080056;
        public static final int preferences_disable_continuous_focus_title = 0x7f080057;
        public static final int preferences_disable_exposure_title = 0x7f080058;
        public static final int preferences_disable_metering_title = 0x7f080059;
        public static final int preferences_front_light_auto = 0x7f08005a;
        public static final int preferences_front_light_off = 0x7f08005b;
        public static final int preferences_front_light_on = 0x7f08005c;
        public static final int preferences_front_light_summary = 0x7f08005d;
        public static final int preferences_front_light_title = 0x7f08005e;
        public static final int preferences_general_title = 0x7f08005f;
        public static final int preferences_history_summary = 0x7f080060;
        public static final int preferences_history_title = 0x7f080061;
        public static final int preferences_invert_scan_summary = 0x7f080062;
        public static final int preferences_invert_scan_title = 0x7f080063;
        public static final int preferences_name = 0x7f080064;
        public static final int preferences_orientation_title = 0x7f080065;
        public static final int preferences_play_beep_title = 0x7f080066;
        public static final int preferences_remember_duplicates_summary = 0x7f080067;
        public static final int preferences_remember_duplicates_title = 0x7f080068;
        public static final int preferences_result_title = 0x7f080069;
        public static final int preferences_scanning_title = 0x7f08006a;
        public static final int preferences_search_country = 0x7f08006b;
        public static final int preferences_supplemental_summary = 0x7f08006c;
        public static final int preferences_supplemental_title = 0x7f08006d;
        public static final int preferences_try_bsplus = 0x7f080090;
        public static final int preferences_try_bsplus_summary = 0x7f080091;
        public static final int preferences_vibrate_title = 0x7f08006e;
        public static final int processing_images_header = 0x7f080092;
        public static final int processing_images_message = 0x7f080093;
        public static final int requesting_thumbnails = 0x7f080094;
        public static final int result_address_book = 0x7f08006f;
        public static final int result_calendar = 0x7f080070;
        public static final int result_email_address = 0x7f080071;
        public static final int result_geo = 0x7f080072;
        public static final int result_isbn = 0x7f080073;
        public static final int result_product = 0x7f080074;
        public static final int result_sms = 0x7f080075;
        public static final int result_tel = 0x7f080076;
        public static final int result_text = 0x7f080077;
        public static final int result_uri = 0x7f080078;
        public static final int result_wifi = 0x7f080079;
        public static final int sbc_name = 0x7f08007a;
        public static final int share_name = 0x7f080095;
        public static final int userInfoXml = 0x7f080096;
        public static final int versionxml = 0x7f080097;
        /**
         * Last entry of the first run (0x7b). Those entries are numbered 0x00 to 0x7b in name order
         * among themselves.
         */
        public static final int wifi_changing_network = 0x7f08007b;
        public static final int wifi_ssid_label = 0x7f080098;
        public static final int wifi_type_label = 0x7f080099;
    }

    /**
     * Style resource ids of type 0x0d. Four entries, 0 to 3, in name order.
     */
    public static final class style {
        public static final int CaptureTheme = 0x7f0d0000;
        public static final int MyTheme = 0x7f0d0001;
        public static final int ResultButton = 0x7f0d0002;
        public static final int ShareButton = 0x7f0d0003;
    }

    /**
     * XML resource ids of type 0x06: config at entry 0, preferences at 1 and provider_paths at 2.
     */
    public static final class xml {
        public static final int config = 0x7f060000;
        public static final int preferences = 0x7f060001;
        public static final int provider_paths = 0x7f060002;
    }
}
