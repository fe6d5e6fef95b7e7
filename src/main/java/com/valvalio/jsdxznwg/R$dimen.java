package com.valvalio.jsdxznwg;

/**
 * Dimension resource ids of type 0x0b. Only two entries exist: half_padding at 0 and
 * standard_padding at 1.
 */
public final class R$dimen {
    public static final int half_padding = 0x7f0b0000;
    public static final int standard_padding = 0x7f0b0001;
}
