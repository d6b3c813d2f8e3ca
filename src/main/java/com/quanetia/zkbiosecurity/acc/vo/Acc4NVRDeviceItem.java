package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * An NVR device that the access module hands to the intelligent video module (ivs).
 */
public class Acc4NVRDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
