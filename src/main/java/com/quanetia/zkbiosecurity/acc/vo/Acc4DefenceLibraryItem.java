package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A person group (library) of the defence module and the condition of its grid.
 */
public class Acc4DefenceLibraryItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
