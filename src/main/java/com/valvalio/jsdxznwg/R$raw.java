package com.valvalio.jsdxznwg;

/**
 * Raw resource ids of type 0x07. beep is entry 0, so it is read by that id, not by its file name.
 */
public final class R$raw {
    public static final int beep = 0x7f070000;
}
