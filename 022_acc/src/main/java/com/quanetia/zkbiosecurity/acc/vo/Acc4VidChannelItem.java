package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A video channel as the access module reads it, and the condition of that read.
 */
public class Acc4VidChannelItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
