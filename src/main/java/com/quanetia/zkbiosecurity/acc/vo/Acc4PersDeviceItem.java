package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * An access device as the personnel module lists it.
 */
public class Acc4PersDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
