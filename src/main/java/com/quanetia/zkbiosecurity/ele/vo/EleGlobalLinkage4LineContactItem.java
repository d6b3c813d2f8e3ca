package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A LINE contact that a global linkage notifies (shown on the linkage's edit screen).
 */
public class EleGlobalLinkage4LineContactItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
