/*
 * Top of the decoder scheme nesting: a wall name, scheme name, stay-second value and count, plus a
 * list of VmsDecoderOutputItem entries, each of which holds split entries that in turn hold
 * streams. All scalar values are strings, so staySecond and count need parsing before any
 * arithmetic, and a non-numeric value only fails at that point. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import java.util.List;

public class VmsDecoderSchemeItem {
    private static final long serialVersionUID = 1L;
    
    private String wallName;
    private String schemeName;
    private String staySecond;
    private String count;
    
    private List<VmsDecoderOutputItem> vmsDecoderOutputItemList;

	public String getWallName() {
		return wallName;
	}

	public String getSchemeName() {
		return schemeName;
	}
	
	public String getStaySecond() {
		return staySecond;
	}

	public String getCount() {
		return count;
	}

	public List<VmsDecoderOutputItem> getVmsDecoderOutputItemList() {
		return vmsDecoderOutputItemList;
	}

	public VmsDecoderSchemeItem setWallName(String wallName) {
		this.wallName = wallName;
		return this;
	}

	public VmsDecoderSchemeItem setSchemeName(String schemeName) {
		this.schemeName = schemeName;
		return this;
	}

	public VmsDecoderSchemeItem setStaySecond(String staySecond) {
		this.staySecond = staySecond;
		return this;
	}

	public VmsDecoderSchemeItem setCount(String count) {
		this.count = count;
		return this;
	}

	public VmsDecoderSchemeItem setVmsDecoderOutputItemList(List<VmsDecoderOutputItem> vmsDecoderOutputItemList) {
		this.vmsDecoderOutputItemList = vmsDecoderOutputItemList;
		return this;
	}
	
}
