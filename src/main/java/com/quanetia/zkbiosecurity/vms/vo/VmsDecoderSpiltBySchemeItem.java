/*
 * Describes one split slot inside a decoder output of a scheme: a channel count string, an Integer
 * screen index and the streams for that slot. screenIndex is boxed, so it can be null and must be
 * checked before unboxing. Setters return this.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import java.util.List;

public class VmsDecoderSpiltBySchemeItem {
	private static final long serialVersionUID = 1L;
	
	private String chNum;
	private Integer screenIndex;
	
	private List<VmsDecoderStreamItem> vmsDecoderStreamItemList;

	public String getChNum() {
		return chNum;
	}

	public Integer getScreenIndex() {
		return screenIndex;
	}

	public List<VmsDecoderStreamItem> getVmsDecoderStreamItemList() {
		return vmsDecoderStreamItemList;
	}

	public VmsDecoderSpiltBySchemeItem setChNum(String chNum) {
		this.chNum = chNum;
		return this;
	}

	public VmsDecoderSpiltBySchemeItem setScreenIndex(Integer screenIndex) {
		this.screenIndex = screenIndex;
		return this;
	}

	public VmsDecoderSpiltBySchemeItem setVmsDecoderStreamItemList(List<VmsDecoderStreamItem> vmsDecoderStreamItemList) {
		this.vmsDecoderStreamItemList = vmsDecoderStreamItemList;
		return this;
	}
}
