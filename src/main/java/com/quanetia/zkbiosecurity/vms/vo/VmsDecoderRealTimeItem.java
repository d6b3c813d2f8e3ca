/*
 * Carries a decoder serial, output number, split number and channel count, all as plain strings,
 * together with the stream entries meant for that slot. Setters return this for chaining and store
 * the given list itself without copying, so the caller and this object share one list.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import java.util.List;

public class VmsDecoderRealTimeItem {
	private static final long serialVersionUID = 1L;

	private String decoderSerial;
	private String outPutNo;
	private String splitNo;
	private String chNum;
	/**
	 * Null until the setter runs; nothing here creates an empty list, so readers must check before
	 * iterating.
	 */
	private List<VmsDecoderStreamItem> vmsDecoderStreamItemList;
	public String getDecoderSerial() {
		return decoderSerial;
	}
	public String getOutPutNo() {
		return outPutNo;
	}
	public String getSplitNo() {
		return splitNo;
	}
	public String getChNum() {
		return chNum;
	}
	public List<VmsDecoderStreamItem> getVmsDecoderStreamItemList() {
		return vmsDecoderStreamItemList;
	}
	public VmsDecoderRealTimeItem setDecoderSerial(String decoderSerial) {
		this.decoderSerial = decoderSerial;
		return this;
	}
	public VmsDecoderRealTimeItem setOutPutNo(String outPutNo) {
		this.outPutNo = outPutNo;
		return this;
	}
	public VmsDecoderRealTimeItem setSplitNo(String splitNo) {
		this.splitNo = splitNo;
		return this;
	}
	public VmsDecoderRealTimeItem setChNum(String chNum) {
		this.chNum = chNum;
		return this;
	}
	public VmsDecoderRealTimeItem setVmsDecoderStreamItemList(List<VmsDecoderStreamItem> vmsDecoderStreamItemList) {
		this.vmsDecoderStreamItemList = vmsDecoderStreamItemList;
		return this;
	}
	
}
