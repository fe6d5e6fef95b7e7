package com.valvalio.jsdxznwg;

/**
 * Mipmap resource ids of type 0x03. icon here differs from the drawable icon (0x7f02000a) even
 * though the names match.
 */
public final class R$mipmap {
    public static final int icon = 0x7f030000;
}
