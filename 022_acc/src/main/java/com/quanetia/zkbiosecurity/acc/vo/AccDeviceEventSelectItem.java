package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A device event in the event selection, and the condition of that selection.
 */
public class AccDeviceEventSelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
