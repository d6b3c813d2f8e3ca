package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A visitor as VisVisitorService.getItemData exports it; nothing calls that export yet, so it has no
 * columns of its own.
 */
public class VisVisitorExportItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
