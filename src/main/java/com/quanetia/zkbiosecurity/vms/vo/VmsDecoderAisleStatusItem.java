/*
 * Pairs one decoder output number with its status code, for use inside VmsDecoderAisleItem's list.
 */
package com.quanetia.zkbiosecurity.vms.vo;

/**
 * 解码器通道状态
 */
public class VmsDecoderAisleStatusItem {

    private static final long serialVersionUID = 1L;

    /**
     * 输出序号
     */
    private Integer outNo;

    /**
     * 状态
     */
    private Integer status;

    public VmsDecoderAisleStatusItem() {
    }

    public Integer getOutNo() {
        return outNo;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns this, so outNo and status can be set in one chain.
     */
    public VmsDecoderAisleStatusItem setOutNo(Integer outNo) {
        this.outNo = outNo;
        return this;
    }

    public VmsDecoderAisleStatusItem setStatus(Integer status) {
        this.status = status;
        return this;
    }
}
