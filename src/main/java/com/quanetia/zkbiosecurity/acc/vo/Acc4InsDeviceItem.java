package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A business-centre (ins) device as the access module reads it, and the condition of that read.
 */
public class Acc4InsDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
