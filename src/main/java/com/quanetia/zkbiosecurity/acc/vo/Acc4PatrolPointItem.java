package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A reader whose patrol point the access module hands to the guard tours.
 */
public class Acc4PatrolPointItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
