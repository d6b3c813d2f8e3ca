package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The mini app's device and image queries.
 */
public class SisMiniAppDeviceItem extends BaseItem {
}
