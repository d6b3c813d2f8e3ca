package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * An access device as the Bolid module reads it.
 */
public class Acc4BolidDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
