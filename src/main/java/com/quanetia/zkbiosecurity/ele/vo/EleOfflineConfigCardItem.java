/*
 * Describes an offline configuration card by its type, number and a device time, plus the
 * per-device entries that go onto it. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.util.ArrayList;
import java.util.List;

public class EleOfflineConfigCardItem {
	private Short type;
	private String cardNo;
	private Long devTime;
	/**
	 * Starts as an empty ArrayList, so the getter returns null only if null is set. The getter
	 * hands out this same list, so adding to it changes the item.
	 */
	List<EleOfflineConfigCardDevItem> offlineConfigCardDevItemList = new ArrayList<EleOfflineConfigCardDevItem>();

	public Short getType() {
		return type;
	}

	public String getCardNo() {
		return cardNo;
	}

	public Long getDevTime() {
		return devTime;
	}

	public List<EleOfflineConfigCardDevItem> getOfflineConfigCardDevItemList() {
		return offlineConfigCardDevItemList;
	}

	public EleOfflineConfigCardItem setType(Short type) {
		this.type = type;
		return this;
	}

	public EleOfflineConfigCardItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public EleOfflineConfigCardItem setDevTime(Long devTime) {
		this.devTime = devTime;
		return this;
	}

	public EleOfflineConfigCardItem setOfflineConfigCardDevItemList(
			List<EleOfflineConfigCardDevItem> offlineConfigCardDevItemList) {
		this.offlineConfigCardDevItemList = offlineConfigCardDevItemList;
		return this;
	}
	
}
