package com.valvalio.jsdxznwg;

/**
 * Animation resource ids. Each id has the layout 0x7fTTEEEE: 0x7f is the app package, TT the type,
 * EEEE the entry. image_pop_in is type 0x05, entry 0.
 */
public final class R$anim {
    public static final int image_pop_in = 0x7f050000;
}
