/*
 * Names one source-to-target pairing: a decoder serial, output number and split number on one
 * side, and a device serial and channel on the other, all as strings. Instances are grouped in a
 * list by VmsDecoderReplayItem. Setters return this, so a pairing can be built in one chained
 * call.
 */
package com.quanetia.zkbiosecurity.vms.vo;

public class VmsDecoderReplayParamItem {
	private static final long serialVersionUID = 1L;
	private String decoderSerial;
    private String outPutNo;
    private String splitNo;
    /**
     * Device serial and channel sit beside the decoder fields without any check that they belong
     * together.
     */
    private String deviceSerial;
    private String channel;

	public String getDecoderSerial() {
		return decoderSerial;
	}

	public String getOutPutNo() {
		return outPutNo;
	}

	public String getSplitNo() {
		return splitNo;
	}

	public String getDeviceSerial() {
		return deviceSerial;
	}

	public String getChannel() {
		return channel;
	}

	public VmsDecoderReplayParamItem setDecoderSerial(String decoderSerial) {
		this.decoderSerial = decoderSerial;
		return this;
	}

	public VmsDecoderReplayParamItem setOutPutNo(String outPutNo) {
		this.outPutNo = outPutNo;
		return this;
	}

	public VmsDecoderReplayParamItem setSplitNo(String splitNo) {
		this.splitNo = splitNo;
		return this;
	}

	public VmsDecoderReplayParamItem setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
		return this;
	}

	public VmsDecoderReplayParamItem setChannel(String channel) {
		this.channel = channel;
		return this;
	}
	
}
