package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A video device as the access module reads it.
 */
public class Acc4VidDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
