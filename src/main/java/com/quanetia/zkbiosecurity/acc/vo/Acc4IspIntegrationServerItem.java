package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * An integration server as the access module reads it, and the condition of that read.
 */
public class Acc4IspIntegrationServerItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
