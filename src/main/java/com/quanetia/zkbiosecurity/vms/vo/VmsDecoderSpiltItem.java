/*
 * Records the split state of one decoder output: a decoder serial string and four Short values for
 * output number, work state, split type and split number. Unlike the string-typed decoder items,
 * these are numeric but boxed, so each may be null and unboxing a null throws
 * NullPointerException. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

public class VmsDecoderSpiltItem {
	private static final long serialVersionUID = 1L;

	private String decoderSerial;
    private Short outPutNo;
    private Short workState;
    private Short splitType;
    private Short splitNo;

	public String getDecoderSerial() {
		return decoderSerial;
	}

	public Short getOutPutNo() {
		return outPutNo;
	}

	public Short getWorkState() {
		return workState;
	}

	public Short getSplitType() {
		return splitType;
	}

	public Short getSplitNo() {
		return splitNo;
	}

	public VmsDecoderSpiltItem setDecoderSerial(String decoderSerial) {
		this.decoderSerial = decoderSerial;
		return this;
	}

	public VmsDecoderSpiltItem setOutPutNo(Short outPutNo) {
		this.outPutNo = outPutNo;
		return this;
	}

	public VmsDecoderSpiltItem setWorkState(Short workState) {
		this.workState = workState;
		return this;
	}

	public VmsDecoderSpiltItem setSplitType(Short splitType) {
		this.splitType = splitType;
		return this;
	}

	public VmsDecoderSpiltItem setSplitNo(Short splitNo) {
		this.splitNo = splitNo;
		return this;
	}
	
}
