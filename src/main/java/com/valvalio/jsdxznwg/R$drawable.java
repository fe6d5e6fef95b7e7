package com.valvalio.jsdxznwg;

/**
 * Drawable resource ids of type 0x02. Entries run from 0x0000 to 0x0010 in name order, seventeen
 * drawables. The values must match the APK's resource table, or lookups return the wrong drawable
 * or throw.
 */
public final class R$drawable {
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
