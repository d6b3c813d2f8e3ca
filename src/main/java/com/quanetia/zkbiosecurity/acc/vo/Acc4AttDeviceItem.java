package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * An attendance device as the access module reads it from attendance, and the condition of that read.
 */
public class Acc4AttDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
