package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A device whose patrol data the access module hands to the guard tours.
 */
public class Acc4PatrolDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
