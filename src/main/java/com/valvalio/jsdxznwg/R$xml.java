package com.valvalio.jsdxznwg;

/**
 * XML resource ids of type 0x06: config at entry 0, preferences at 1 and provider_paths at 2.
 */
public final class R$xml {
    public static final int config = 0x7f060000;
    public static final int preferences = 0x7f060001;
    public static final int provider_paths = 0x7f060002;
}
