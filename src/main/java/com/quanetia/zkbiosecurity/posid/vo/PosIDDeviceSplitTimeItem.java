package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

/**
 * A batch time of the data synchronised to a consumption device.
 */
public class PosIDDeviceSplitTimeItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
