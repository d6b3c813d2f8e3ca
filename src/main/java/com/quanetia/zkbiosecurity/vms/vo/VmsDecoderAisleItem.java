/*
 * Groups the output status entries of one decoder under its serial and name. It is a plain bean
 * with no BaseItem parent or grid annotations, and its setters return this.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import java.util.List;

/**
 * 解码器通道列表
 */
public class VmsDecoderAisleItem {

    private static final long serialVersionUID = 1L;

    private String decoderSerial;

    private String decoderName;

    /**
     * Holds one VmsDecoderAisleStatusItem for each output. It is null until set.
     */
    private List<VmsDecoderAisleStatusItem> vmsDecoderAisleStatusItemList;

    public VmsDecoderAisleItem() {
    }

    public String getDecoderSerial() {
        return decoderSerial;
    }

    public String getDecoderName() {
        return decoderName;
    }

    public List<VmsDecoderAisleStatusItem> getVmsDecoderAisleStatusItemList() {
        return vmsDecoderAisleStatusItemList;
    }

    public VmsDecoderAisleItem setDecoderSerial(String decoderSerial) {
        this.decoderSerial = decoderSerial;
        return this;
    }

    public VmsDecoderAisleItem setDecoderName(String decoderName) {
        this.decoderName = decoderName;
        return this;
    }

    /**
     * Keeps the given list reference as it is, so later changes made to that list show through the
     * getter.
     */
    public VmsDecoderAisleItem setVmsDecoderAisleStatusItemList(List<VmsDecoderAisleStatusItem> vmsDecoderAisleStatusItemList) {
        this.vmsDecoderAisleStatusItemList = vmsDecoderAisleStatusItemList;
        return this;
    }
}
