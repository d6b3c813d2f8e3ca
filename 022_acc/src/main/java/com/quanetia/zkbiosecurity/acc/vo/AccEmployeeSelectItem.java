package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The condition of the employee selection list: the selected ids and whether the selected or the other persons are listed.
 */
public class AccEmployeeSelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String selectId;

    private String type;

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }

    public AccEmployeeSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccEmployeeSelectItem setType(String type) {
        this.type = type;
        return this;
    }
}
