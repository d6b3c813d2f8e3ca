/*
 * Describes one card encode entry, shown as a grid row and filtered by card serial number. The
 * class annotations name the table, sort order and grid setup, and each column field also has a
 * grid column with a width, label key and position. The setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Reads PERS_DESFIRECARD_ENCODE as t, newest CREATE_TIME first, so the latest entries lead the
 * grid.
 */
@From(after = "PERS_DESFIRECARD_ENCODE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class PersDesfireCardEncodeItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The id stays in each row for row actions but is hidden, with width 0 and position 0.
     */
    @Column(name = "t.ID")
    @GridColumn(show = false,width = "0",sortNo = 0)
    private String id;
    @Column(name = "t.CARD_SN")
    @GridColumn(width = "225",label = "common_dev_sn",sortNo = 1)
    private String cardSn;
    /**
     * The grid shows the numeric code through the format string: 0, 1 and 2 map to the decimal,
     * hexadecimal and text label keys. Any other value has no entry in that mapping.
     */
    @Column(name = "t.WRITE_DATA_TYPE")
    @GridColumn(width = "125",label = "system_conflict_data_type",sortNo = 2,format = "0=pers_card_decimal,1=pers_card_Hexadecimal,2=pers_cardTemplate_text")
    private Short writeDataType;
    @Column(name = "t.WRITE_DATA")
    @GridColumn(width = "425",label = "system_message_content",sortNo = 3)
    private String writeData;
    /**
     * A filter input, not a result column: when set, it limits the query to rows whose CARD_SN
     * equals it.
     */
    @Condition(value = "t.CARD_SN",equalTag = "=")
    private String equalCardSn;

    private String templateInfo;

    public String getId() {
        return id;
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

    public String getEqualCardSn() {
        return equalCardSn;
    }

    public String getTemplateInfo() {
        return templateInfo;
    }

    public PersDesfireCardEncodeItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersDesfireCardEncodeItem setCardSn(String cardSn) {
        this.cardSn = cardSn;
        return this;
    }

    public PersDesfireCardEncodeItem setWriteDataType(Short writeDataType) {
        this.writeDataType = writeDataType;
        return this;
    }

    public PersDesfireCardEncodeItem setWriteData(String writeData) {
        this.writeData = writeData;
        return this;
    }

    public PersDesfireCardEncodeItem setEqualCardSn(String equalCardSn) {
        this.equalCardSn = equalCardSn;
        return this;
    }

    public PersDesfireCardEncodeItem setTemplateInfo(String templateInfo) {
        this.templateInfo = templateInfo;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field, including the filter value and the unmapped templateInfo.
        return "PersDesfireCardEncodeItem(" +
                "id=" + getId() +
                ", cardSn=" + getCardSn() +
                ", writeDataType=" + getWriteDataType() +
                ", writeData=" + getWriteData() +
                ", equalCardSn=" + getEqualCardSn() +
                ", templateInfo=" + getTemplateInfo() +
                ")";
    }
}
