package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The condition of the channel selection of the map: the selected ids and whether the selected or the other channels are listed.
 */
public class AccMapSelectChannelItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String selectId;

    private String type;

    private String inId;

    private String notInId;

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public AccMapSelectChannelItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccMapSelectChannelItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccMapSelectChannelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccMapSelectChannelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
