package com.valvalio.jsdxznwg;

public final class R {
}
