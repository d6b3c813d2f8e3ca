package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The condition and the rows of VisVisitorService.getVisVisitorInfoByCondition; nothing calls it yet,
 * so it has no columns of its own.
 */
public class VisVisitorInfoItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
