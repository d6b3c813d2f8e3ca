/*
 * Holds the parameters of one linkage action as plain values: two String identifiers and four int
 * fields, with the ints defaulting to 0 until set. It implements Serializable directly and
 * declares its own serialVersionUID. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import java.io.Serializable;

@GridConfig(operate = false)
public class VmsLinkageActionParamItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * serialNum and decoderSerial are Strings and stay null until set.
	 */
	private String serialNum;
	
    /**
     * channel, ptzType, ptzIndex and outputNo are primitives, so an unset value cannot be told
     * apart from an explicit 0.
     */
    private int channel;
    
    private int ptzType;
    
    private int ptzIndex;
    
    private String decoderSerial;
    
    private int outputNo;

	public String getSerialNum() {
		return serialNum;
	}

	public int getChannel() {
		return channel;
	}

	public int getPtzType() {
		return ptzType;
	}

	public int getPtzIndex() {
		return ptzIndex;
	}

	public String getDecoderSerial() {
		return decoderSerial;
	}

	public int getOutputNo() {
		return outputNo;
	}

	public VmsLinkageActionParamItem setSerialNum(String serialNum) {
		this.serialNum = serialNum;
		return this;
	}

	public VmsLinkageActionParamItem setChannel(int channel) {
		this.channel = channel;
		return this;
	}

	public VmsLinkageActionParamItem setPtzType(int ptzType) {
		this.ptzType = ptzType;
		return this;
	}

	public VmsLinkageActionParamItem setPtzIndex(int ptzIndex) {
		this.ptzIndex = ptzIndex;
		return this;
	}

	public VmsLinkageActionParamItem setDecoderSerial(String decoderSerial) {
		this.decoderSerial = decoderSerial;
		return this;
	}

	public VmsLinkageActionParamItem setOutputNo(int outputNo) {
		this.outputNo = outputNo;
		return this;
	}

	
}
