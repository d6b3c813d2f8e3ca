package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * An auxiliary input of a device as the device cache holds it.
 */
public class AccQueryAuxInItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
