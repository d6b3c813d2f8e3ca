package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The condition of the video algorithms that the access alarms can filter by.
 */
public class Acc4VidVcmAlgorithmItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
