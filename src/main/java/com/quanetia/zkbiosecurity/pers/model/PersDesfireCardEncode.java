/*
 * Maps a row of PERS_DESFIRECARD_ENCODE, which holds a card serial number, the data to write and a
 * type code for that data. It has no relationship to the template entities, so removing a template
 * leaves these rows untouched. The setters return this so that calls can be chained.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_DESFIRECARD_ENCODE")
public class PersDesfireCardEncode extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "CARD_SN")
    private String cardSn;

    @Column(name = "WRITE_DATA_TYPE")
    private Short writeDataType;

    @Lob
    @Column(name = "WRITE_DATA")
    private String writeData;

    public String getCardSn() {
        return cardSn;
    }

    public Short getWriteDataType() {
        return writeDataType;
    }

    public String getWriteData() {
        return writeData;
    }

    public PersDesfireCardEncode setCardSn(String cardSn) {
        this.cardSn = cardSn;
        return this;
    }

    public PersDesfireCardEncode setWriteDataType(Short writeDataType) {
        this.writeDataType = writeDataType;
        return this;
    }

    public PersDesfireCardEncode setWriteData(String writeData) {
        this.writeData = writeData;
        return this;
    }

}
