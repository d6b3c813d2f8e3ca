package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A face alert alarm (AccFaceAlertsAlarm) and the condition of its grid.
 */
public class AccFaceAlertsAlarmItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private Boolean verifyFlag;

    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    public AccFaceAlertsAlarmItem setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }
}
