package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A rule of a verify mode rule (AccVerifyRule): its time range, by which the rules are sorted.
 */
public class AccVerifyRuleItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public AccVerifyRuleItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }
}
