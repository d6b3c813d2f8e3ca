package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A LINE contact as the global linkage reads it.
 */
public class AccGlobalLinkage4LineContactItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
