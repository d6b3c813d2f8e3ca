/*
 * Carries an id and an Integer errorRecoveryMoney on a BaseItem, without any query or grid
 * annotations.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class PosIDErrorRecoveryItem extends BaseItem {
	private String id;
    private Integer errorRecoveryMoney;

    public String getId() {
        return id;
    }

    public Integer getErrorRecoveryMoney() {
        return errorRecoveryMoney;
    }

    /**
     * These setters return void, so calls on this item cannot be chained.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setErrorRecoveryMoney(Integer errorRecoveryMoney) {
        this.errorRecoveryMoney = errorRecoveryMoney;
    }

    @Override
    public String toString() {
        return "PosIDErrorRecoveryItem(id=" + this.getId() + ", errorRecoveryMoney=" + this.getErrorRecoveryMoney() + ")";
    }

}
