package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The SIP account of a device that the access module hands to the video door bell module (vdb).
 */
public class Acc4VdbSipAccountItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
