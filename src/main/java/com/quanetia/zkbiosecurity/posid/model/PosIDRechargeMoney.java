/*
 * Defines the JPA entity for table POSID_RECHARGE_MONEY: one selectable amount with a sort value
 * and an available flag. Setters chain, and toString prints the three stored values.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_RECHARGE_MONEY")
public class PosIDRechargeMoney extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "MONEY")
    private Integer money;
    @Column(name = "SORT")
    private Integer sort;
    @Column(name = "AVAILABLE")
    private Boolean available;
	public Integer getMoney() {
		return money;
	}
	public Integer getSort() {
		return sort;
	}
	public Boolean getAvailable() {
		return available;
	}
	public PosIDRechargeMoney setMoney(Integer money) {
		 this.money = money;
	     return this;
	}
	public PosIDRechargeMoney setSort(Integer sort) {
		 this.sort = sort;
	     return this;
	}
	public PosIDRechargeMoney setAvailable(Boolean available) {
		 this.available = available;
	     return this;
	}
	/**
	 * Builds the text from the getters, so a null field prints as "null". For money=100, sort=1
	 * and available=true the result is PosIDRechargeMoney(money=100, sort=1, available=true). The
	 * inherited id is not included.
	 */
	public String toString() {
        return "PosIDRechargeMoney(money=" + this.getMoney() + ", sort=" + this.getSort() + ", available=" + this.getAvailable() + ")";
    }
    
}
