package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

/**
 * A meal of the data synchronised to a consumption device.
 */
public class PosIDDeviceMealItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
