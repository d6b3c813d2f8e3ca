/*
 * Holds one entry of a decoder group, made of serial number, channel and stay time, all kept as
 * strings. It is a plain bean with chained setters.
 */
package com.quanetia.zkbiosecurity.vms.vo;

/**
 * 解码器组
 */
public class VmsDecoderGroupDetailItem {

    private static final long serialVersionUID = 1L;

    /**
     * 串口号
     */
    private String serialNum;

    /**
     * 通道
     */
    private String channel;

    /**
     * 停留时间
     */
    private String staySecond;

    public VmsDecoderGroupDetailItem() {
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getChannel() {
        return channel;
    }

    public String getStaySecond() {
        return staySecond;
    }

    /**
     * Returns this, so an entry can be built as new
     * VmsDecoderGroupDetailItem().setSerialNum(s).setChannel(c).setStaySecond(t).
     */
    public VmsDecoderGroupDetailItem setSerialNum(String serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public VmsDecoderGroupDetailItem setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public VmsDecoderGroupDetailItem setStaySecond(String staySecond) {
        this.staySecond = staySecond;
        return this;
    }
}
