package com.valvalio.jsdxznwg;

/**
 * Array resource ids of type 0x09. The two front-light arrays sit at entries 1 and 2.
 */
public final class R$array {
    public static final int country_codes = 0x7f090000;
    public static final int preferences_front_light_options = 0x7f090001;
    public static final int preferences_front_light_values = 0x7f090002;
}
