/*
 * Describes a gate query over PSG_GATE, aliased t and ordered by GATE_NO ascending, mapping id,
 * gate number, name and the audio flag to columns. psgReaderItemList has no Column, so a gate's
 * readers are not read with it and are attached through the setter, the same way devices hold
 * gates in PsgQueryDeviceItem.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

@From( after = "PSG_GATE t")
@OrderBy(after = "t.GATE_NO ASC")
public class PsgQueryGateItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.GATE_NO")
    private Short gateNo;

    @Column(name = "t.NAME")
    private String name;

    /**
     * Boolean wrapper: null means the value was not read or set, which is distinct from false.
     */
    @Column(name = "t.IS_DISABLE_AUDIO")
    private Boolean isDisableAudio;

    private List<PsgQueryReaderItem> psgReaderItemList;

    public String getId() {
        return id;
    }

    public Short getGateNo() {
        return gateNo;
    }

    public String getName() {
        return name;
    }

    public Boolean getIsDisableAudio() {
        return isDisableAudio;
    }

    public List<PsgQueryReaderItem> getPsgReaderItemList() {
        return psgReaderItemList;
    }

    public PsgQueryGateItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgQueryGateItem setGateNo(Short gateNo) {
        this.gateNo = gateNo;
        return this;
    }

    public PsgQueryGateItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgQueryGateItem setIsDisableAudio(Boolean isDisableAudio) {
        this.isDisableAudio = isDisableAudio;
        return this;
    }

    /**
     * Keeps the given list reference and returns this for chaining.
     */
    public PsgQueryGateItem setPsgReaderItemList(List<PsgQueryReaderItem> psgReaderItemList) {
        this.psgReaderItemList = psgReaderItemList;
        return this;
    }
}
