package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The device parameters that are read from a device (getDevInfo).
 */
public class AccDeviceParamItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
