package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;

/**
 * A person as it is written to the lift devices: the same fields as access control's.
 */
public class ElePersonOptItem extends AccPersonOptItem {

    private static final long serialVersionUID = 1L;
}
