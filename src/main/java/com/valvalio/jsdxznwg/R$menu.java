package com.valvalio.jsdxznwg;

/**
 * Menu resource ids of type 0x0e. capture, encode and history share names with layout or id
 * entries but are distinct values in their own type.
 */
public final class R$menu {
    public static final int capture = 0x7f0e0000;
    public static final int encode = 0x7f0e0001;
    public static final int history = 0x7f0e0002;
}
