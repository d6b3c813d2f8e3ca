package com.quanetia.zkbiosecurity.pos.vo;

import java.io.Serializable;

/**
 * The person that personnel hands to the consumption module.
 */
public class Pos4PersPersonItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
