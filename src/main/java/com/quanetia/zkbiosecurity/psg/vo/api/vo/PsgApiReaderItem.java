/*
 * Carries a reader's id, the id of the gate it belongs to, its name, its reader number and its
 * state as a serializable API object. createApiReader fills one from an internal PsgReaderItem,
 * and the setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.vo.api.vo;

import com.quanetia.zkbiosecurity.psg.vo.PsgReaderItem;

import java.io.Serializable;

public class PsgApiReaderItem implements Serializable {

    private String id;

    private String gateId;

    private String name;

    /**
     * Boxed Short, so it may be null; unboxing a null value into a short throws
     * NullPointerException.
     */
    private Short readerNo;

    private Short readerState;

    /**
     * A null source gives null; otherwise the five fields are copied one to one, so a field added
     * to this class needs a matching copy line below.
     */
    public static PsgApiReaderItem createApiReader(PsgReaderItem psgReaderItem){
        PsgApiReaderItem psgApiReaderItem = null;
        if (psgReaderItem != null){
            psgApiReaderItem = new PsgApiReaderItem();
            psgApiReaderItem.setId(psgReaderItem.getId());
            psgApiReaderItem.setGateId(psgReaderItem.getGateId());
            psgApiReaderItem.setReaderNo(psgReaderItem.getReaderNo());
            psgApiReaderItem.setReaderState(psgReaderItem.getReaderState());
            psgApiReaderItem.setName(psgReaderItem.getName());
        }
        return psgApiReaderItem;
    }

    public String getId() {
        return id;
    }

    public String getGateId() {
        return gateId;
    }

    public String getName() {
        return name;
    }

    public Short getReaderNo() {
        return readerNo;
    }

    public Short getReaderState() {
        return readerState;
    }

    public PsgApiReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgApiReaderItem setGateId(String gateId) {
        this.gateId = gateId;
        return this;
    }

    public PsgApiReaderItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Accepts null, which createApiReader passes straight through when the source reader number is
     * null.
     */
    public PsgApiReaderItem setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
        return this;
    }

    public PsgApiReaderItem setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }
}
