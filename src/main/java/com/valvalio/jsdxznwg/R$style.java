package com.valvalio.jsdxznwg;

/**
 * Style resource ids of type 0x0d. Four entries, 0 to 3, in name order.
 */
public final class R$style {
    public static final int CaptureTheme = 0x7f0d0000;
    public static final int MyTheme = 0x7f0d0001;
    public static final int ResultButton = 0x7f0d0002;
    public static final int ShareButton = 0x7f0d0003;
}
