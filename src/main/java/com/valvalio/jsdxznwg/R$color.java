package com.valvalio.jsdxznwg;

/**
 * Color resource ids of type 0x0a. Entries run from 0x0000 to 0x000a in declaration order, eleven
 * colors in all.
 */
public final class R$color {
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
