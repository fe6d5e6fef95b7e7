package com.valvalio.jsdxznwg;

/**
 * Layout resource ids of type 0x04. Entries 0x0000 to 0x000d follow name order, fourteen layouts.
 */
public final class R$layout {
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
