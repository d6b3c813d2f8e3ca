package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A door as the access module offers it to the other modules, and the condition of their selection.
 */
public class Acc4OtherSelectDoorItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
