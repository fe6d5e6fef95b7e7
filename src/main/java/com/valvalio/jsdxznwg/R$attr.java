package com.valvalio.jsdxznwg;

/**
 * No attribute resources are declared here, so there are no attr ids to reference.
 */
public final class R$attr {
}
