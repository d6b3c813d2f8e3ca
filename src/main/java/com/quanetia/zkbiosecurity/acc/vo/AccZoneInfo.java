package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A zone as the other modules read it (the zone of a reader, the zones with persons inside).
 */
public class AccZoneInfo extends BaseItem {

    private static final long serialVersionUID = 1L;
}
