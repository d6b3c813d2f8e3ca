/*
 * Copies the id, door id, name, reader number and reader state of an AccReaderItem into a
 * serializable API item through a static factory. Each setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;

import java.io.Serializable;

public class AccApiReaderItem implements Serializable {

    private String id;

    private String doorId;

    private String name;

    /**
     * Boxed Short, so an unset reader number stays null rather than defaulting to zero; the same
     * holds for readerState.
     */
    private Short readerNo;

    private Short readerState;

    /**
     * Returns null when given null. Otherwise all five copies run as one chain, which works only
     * because each setter returns this.
     */
    public static  AccApiReaderItem createApiReader(AccReaderItem accReaderItem){

        AccApiReaderItem accApiReaderItem = null;

        if(accReaderItem != null){

            accApiReaderItem  = new AccApiReaderItem();

            // Order within the chain does not matter, since each setter writes a separate field.
            accApiReaderItem.setId(accReaderItem.getId())
                    .setDoorId(accReaderItem.getDoorId())
                    .setReaderNo(accReaderItem.getReaderNo())
                    .setReaderState(accReaderItem.getReaderState())
                    .setName(accReaderItem.getName());
        }

        return accApiReaderItem;
    }

    public String getId() {
        return id;
    }

    public String getDoorId() {
        return doorId;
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

    public AccApiReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiReaderItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public AccApiReaderItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccApiReaderItem setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
        return this;
    }

    public AccApiReaderItem setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }
}
