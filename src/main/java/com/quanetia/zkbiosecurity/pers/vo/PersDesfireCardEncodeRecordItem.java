/*
 * Describes one entry of the card encode history, shown in a grid with the newest first. Each
 * mapped field is tied to a column of PERS_DESFIRECARD_ENCODE_RECORD and to a grid column that has
 * a label key, width and position from 0 to 6. Compared with PersDesfireCardEncodeItem, this row
 * also stores the template text and the operator as columns. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The alias t is shared by every column name below, and rows are sorted by CREATE_TIME descending.
 */
@From(after = "PERS_DESFIRECARD_ENCODE_RECORD t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class PersDesfireCardEncodeRecordItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The id is hidden in the grid, with width 0, but is still loaded so a row can be identified.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0" ,show = false ,sortNo = 0)
    private String id;
    /**
     * The field name differs from its column: encodeTime holds CREATE_TIME, which is also the sort
     * column, so the grid's first visible column lists the newest first.
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_time",width = "225",sortNo = 1)
    private Date encodeTime;
    @Column(name = "t.CARD_SN")
    @GridColumn(label = "common_dev_sn",width = "225",sortNo = 2)
    private String cardSn;
    /**
     * The format string shows codes 0, 1 and 2 with the decimal, hexadecimal and text label keys;
     * other values have no mapping.
     */
    @Column(name = "t.WRITE_DATA_TYPE")
    @GridColumn(label = "system_conflict_data_type",width = "125",sortNo = 3,format = "0=pers_card_decimal,1=pers_card_Hexadecimal,2=pers_cardTemplate_text")
    private Short writeDataType;
    @Column(name = "t.WRITE_DATA")
    @GridColumn(label = "system_message_content",width = "325",sortNo = 4)
    private String writeData;
    /**
     * Unlike the templateInfo of the encode item, this one is a mapped column, so each history row
     * keeps the template text it was written with.
     */
    @Column(name = "t.TEMPLATE_INFO")
    @GridColumn(label = "pers_desfireCard_templateTitle",width = "325",sortNo = 5)
    private String templateInfo;
    /**
     * A plain string column, shown with the common operator label key.
     */
    @Column(name = "t.OPERATOR")
    @GridColumn(label = "common_opUser",width = "125",sortNo = 6)
    private String operator;

    public String getId() {
        return id;
    }

    public Date getEncodeTime() {
        return encodeTime;
    }

    public String getCardSn() {
        return cardSn;
    }

    public Short getWriteDataType() {
        return writeDataType;
    }

    public String getWriteData() {
        return writeData;
    }

    public String getTemplateInfo() {
        return templateInfo;
    }

    public String getOperator() {
        return operator;
    }

    public PersDesfireCardEncodeRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersDesfireCardEncodeRecordItem setEncodeTime(Date encodeTime) {
        this.encodeTime = encodeTime;
        return this;
    }

    public PersDesfireCardEncodeRecordItem setCardSn(String cardSn) {
        this.cardSn = cardSn;
        return this;
    }

    public PersDesfireCardEncodeRecordItem setWriteDataType(Short writeDataType) {
        this.writeDataType = writeDataType;
        return this;
    }

    public PersDesfireCardEncodeRecordItem setWriteData(String writeData) {
        this.writeData = writeData;
        return this;
    }

    public PersDesfireCardEncodeRecordItem setTemplateInfo(String templateInfo) {
        this.templateInfo = templateInfo;
        return this;
    }

    public PersDesfireCardEncodeRecordItem setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text with a null check on nothing, so unset fields print as "null".
        return "PersDesfireCardEncodeRecordItem(" +
                "id=" + getId() +
                ", encodeTime=" + getEncodeTime() +
                ", cardSn=" + getCardSn() +
                ", writeDataType=" + getWriteDataType() +
                ", writeData=" + getWriteData() +
                ", templateInfo=" + getTemplateInfo() +
                ", operator=" + getOperator() +
                ")";
    }
}
