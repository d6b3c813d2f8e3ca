package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A muster point as another module offers it to the access module.
 */
public class Acc4OtherMusterPointItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
