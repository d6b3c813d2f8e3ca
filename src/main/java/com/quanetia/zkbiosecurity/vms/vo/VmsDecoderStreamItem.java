/*
 * Identifies one video source: device serial, channel and stream type, plus a staySecond string.
 * Lists of these are held by VmsDecoderRealTimeItem and VmsDecoderSpiltBySchemeItem. All values
 * are unvalidated strings, and each setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

public class VmsDecoderStreamItem {
	private static final long serialVersionUID = 1L;

    private String deviceSerial;
    private String channel;
    private String streamType;

    private String staySecond;

	public String getDeviceSerial() {
		return deviceSerial;
	}

	public String getChannel() {
		return channel;
	}

	public String getStreamType() {
		return streamType;
	}

	public String getStaySecond() {
		return staySecond;
	}

	public VmsDecoderStreamItem setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
		return this;
	}

	public VmsDecoderStreamItem setChannel(String channel) {
		this.channel = channel;
		return this;
	}

	public VmsDecoderStreamItem setStreamType(String streamType) {
		this.streamType = streamType;
		return this;
	}

	public VmsDecoderStreamItem setStaySecond(String staySecond) {
		this.staySecond = staySecond;
		return this;
	}
	
}
