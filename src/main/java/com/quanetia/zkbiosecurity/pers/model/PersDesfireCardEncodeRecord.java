/*
 * Maps a row of PERS_DESFIRECARD_ENCODE_RECORD. It carries the same card serial number, write-data
 * type and write data as PersDesfireCardEncode, plus an operator and template information. The
 * template information is a text column, not a foreign key. As a result, the row keeps its content
 * after the template entities are deleted, and no cascade reaches it.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_DESFIRECARD_ENCODE_RECORD")
public class PersDesfireCardEncodeRecord extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "CARD_SN")
    private String cardSn;

    @Column(name = "OPERATOR")
    private String operator;

    /**
     * Large text column. Because the template is copied here as a string, later edits to
     * PersDesfireCardTemplate rows do not alter records already saved.
     */
    @Lob
    @Column(name = "TEMPLATE_INFO")
    private String templateInfo;

    @Column(name = "WRITE_DATA_TYPE")
    private Short writeDataType;

    @Lob
    @Column(name = "WRITE_DATA")
    private String writeData;

    public String getCardSn() {
        return cardSn;
    }

    public String getOperator() {
        return operator;
    }

    public String getTemplateInfo() {
        return templateInfo;
    }

    public Short getWriteDataType() {
        return writeDataType;
    }

    public String getWriteData() {
        return writeData;
    }

    public PersDesfireCardEncodeRecord setCardSn(String cardSn) {
        this.cardSn = cardSn;
        return this;
    }

    public PersDesfireCardEncodeRecord setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public PersDesfireCardEncodeRecord setTemplateInfo(String templateInfo) {
        this.templateInfo = templateInfo;
        return this;
    }

    public PersDesfireCardEncodeRecord setWriteDataType(Short writeDataType) {
        this.writeDataType = writeDataType;
        return this;
    }

    public PersDesfireCardEncodeRecord setWriteData(String writeData) {
        this.writeData = writeData;
        return this;
    }

}
