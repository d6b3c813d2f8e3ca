package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

/**
 * The person that personnel hands to the consumption module.
 */
public class PosID4PersPersonItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
