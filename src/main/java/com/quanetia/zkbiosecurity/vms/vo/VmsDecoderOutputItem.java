/*
 * Holds one decoder output as text fields plus a list of split entries, and sits in the middle of
 * a nesting: VmsDecoderSchemeItem keeps a list of these, and each VmsDecoderSpiltBySchemeItem in
 * that list keeps its own stream entries. Every setter returns the same instance, so a whole item
 * can be filled in one chained expression. All number-like values here, isSplice included, are
 * kept as strings and passed through with no parsing or range check.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import java.util.List;

public class VmsDecoderOutputItem {
    private static final long serialVersionUID = 1L;

    private String decoderSerial;
    private String outputNo;
    private String splitType;
    private String splitNo;
    private String isSplice;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * through the getter; it stays null until set.
     */
    private List<VmsDecoderSpiltBySchemeItem> vmsDecoderSpiltItemList;

    public String getDecoderSerial() {
        return decoderSerial;
    }

    public String getOutputNo() {
        return outputNo;
    }

    public String getSplitType() {
        return splitType;
    }

    public String getSplitNo() {
        return splitNo;
    }

    public String getIsSplice() {
        return isSplice;
    }

	public List<VmsDecoderSpiltBySchemeItem> getVmsDecoderSpiltItemList() {
		return vmsDecoderSpiltItemList;
	}

    public VmsDecoderOutputItem setDecoderSerial(String decoderSerial) {
        this.decoderSerial = decoderSerial;
        return this;
    }

    public VmsDecoderOutputItem setOutputNo(String outputNo) {
        this.outputNo = outputNo;
        return this;
    }

    public VmsDecoderOutputItem setSplitType(String splitType) {
        this.splitType = splitType;
        return this;
    }

    public VmsDecoderOutputItem setSplitNo(String splitNo) {
        this.splitNo = splitNo;
        return this;
    }

    public VmsDecoderOutputItem setIsSplice(String isSplice) {
        this.isSplice = isSplice;
        return this;
    }
    
    public VmsDecoderOutputItem setVmsDecoderSpiltItemList(List<VmsDecoderSpiltBySchemeItem> vmsDecoderSpiltItemList) {
        this.vmsDecoderSpiltItemList = vmsDecoderSpiltItemList;
        return this;
    }

}
