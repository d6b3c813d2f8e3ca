package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A department with its access levels, and the condition of that grid.
 */
public class AccPersonLevelByDeptItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
