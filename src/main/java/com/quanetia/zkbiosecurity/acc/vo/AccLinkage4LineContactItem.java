package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A LINE contact as the access linkage reads it.
 */
public class AccLinkage4LineContactItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
