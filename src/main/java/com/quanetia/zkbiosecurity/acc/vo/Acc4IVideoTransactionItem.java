package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * An access record as the access module hands it to the video connectors (ivideo).
 */
public class Acc4IVideoTransactionItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
