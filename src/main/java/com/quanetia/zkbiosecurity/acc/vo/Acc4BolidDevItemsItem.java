package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A Bolid device item as the access module reads it from the Bolid module, and the condition of that read.
 */
public class Acc4BolidDevItemsItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
