package com.valvalio.jsdxznwg;

/**
 * View id resources of type 0x0c. Declaration order is alphabetical, but entry numbers follow a
 * different order. decode is entry 0x0000, while actionbar_discard, listed first, is 0x0007. Each
 * value is unique within the type, so code may switch on them. Do not infer neighbouring ids by
 * adding to a value.
 */
public final class R$id {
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
