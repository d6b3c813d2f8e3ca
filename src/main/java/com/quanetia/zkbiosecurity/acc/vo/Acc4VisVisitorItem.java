package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A visitor as the access linkage lists it, and the condition of that list.
 */
public class Acc4VisVisitorItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
