/*
 * Pairs a list of VmsDecoderReplayParamItem target slots with a single
 * VmsDecoderReplayRequestItem. The class only stores the two and leaves how they are combined to
 * its callers. Both setters keep the passed references as given and return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import java.util.List;

public class VmsDecoderReplayItem {
	private static final long serialVersionUID = 1L;

	private List<VmsDecoderReplayParamItem> vmsDecoderReplayParamItemList;

	private VmsDecoderReplayRequestItem vmsDecoderReplayRequestItem;

	public List<VmsDecoderReplayParamItem> getVmsDecoderReplayParamItemList() {
		return vmsDecoderReplayParamItemList;
	}

	public VmsDecoderReplayRequestItem getVmsDecoderReplayRequestItem() {
		return vmsDecoderReplayRequestItem;
	}

	public VmsDecoderReplayItem setVmsDecoderReplayParamItemList(
			List<VmsDecoderReplayParamItem> vmsDecoderReplayParamItemList) {
		this.vmsDecoderReplayParamItemList = vmsDecoderReplayParamItemList;
		return this;
	}

	public VmsDecoderReplayItem setVmsDecoderReplayRequestItem(
			VmsDecoderReplayRequestItem vmsDecoderReplayRequestItem) {
		this.vmsDecoderReplayRequestItem = vmsDecoderReplayRequestItem;
		return this;
	}
	
}
