/*
 * Serializable holder pairing a balance with an adequacy flag and a list of recharge money items,
 * through hand-written getters and setters.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeMoneyItem;

import java.io.Serializable;
import java.util.List;

public class PosIDApiThresholdValueItem implements Serializable {

	/**
	 * Integer, so it stays null until setBalance is called.
	 */
	private Integer balance;

	/**
	 * Starts true, so an item reports adequate until setAdequate(false) is called.
	 */
	private boolean isAdequate = true;

	private List<PosIDRechargeMoneyItem> list;

	public Integer getBalance() {
		return balance;
	}

	public boolean isAdequate() {
		return isAdequate;
	}

	public List<PosIDRechargeMoneyItem> getList() {
		return list;
	}

	public void setBalance(Integer balance) {
		this.balance = balance;
	}

	public void setAdequate(boolean isAdequate) {
		this.isAdequate = isAdequate;
	}

	public void setList(List<PosIDRechargeMoneyItem> list) {
		this.list = list;
	}

}
