package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The item that the lift module hands to other modules through its hooks; no joined module reads it yet.
 */
public class EleFloorExtEleToOtherItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;

    public String getId() {
        return id;
    }

    public EleFloorExtEleToOtherItem setId(String id) {
        this.id = id;
        return this;
    }
}
