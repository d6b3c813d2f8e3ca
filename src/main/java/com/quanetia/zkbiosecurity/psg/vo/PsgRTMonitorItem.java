/*
 * Holds one row of the real-time monitor grid, with every field stored as display text. The
 * @GridColumn annotations give each column's label key and width, and @GridConfig names id as the
 * row key and turns off the per-row operation column. No field is bound to a database column, so
 * the code that fills the item must supply already formatted strings. Fluent setters each return
 * this so a row can be built in one chained expression, and plain getters read the values back.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(idField = "id", operate = false)
public class PsgRTMonitorItem extends BaseItem
        implements Serializable {
    private static final long serialVersionUID = 1L;

    @GridColumn(width = "40", show = false)
    private String id;

    /**
     * Kept as a String, so the date format and time zone are fixed by the code that fills the
     * item, not here.
     */
    @GridColumn(label = "common_time", width = "150")
    private String eventTime;

    @GridColumn(label = "psg_device_gateType")
    private String gateType;

    @GridColumn(label = "psg_passage_name")
    private String passageName;

    @GridColumn(label = "common_eventPoint", width = "140")
    private String eventPointName;

    @GridColumn(label = "common_eventDescription", width = "150")
    private String eventName;

    @GridColumn(label = "base_area_entity")
    private String areaName;

    @GridColumn(label = "pers_person", width = "100")
    private String pinName;

    @GridColumn(label = "pers_card_cardNo", width = "100")
    private String cardNo;

    @GridColumn(label = "common_dev_entity", width = "180")
    private String devAlias;

    @GridColumn(label = "psg_readerDefine_readerName", width = "125")
    private String readerName;

    @GridColumn(label = "common_verifyMode_entiy", width = "100")
    private String verifyModeName;

    /**
     * The label is empty, so this column has no header text; the value is stored and printed like
     * any other field.
     */
    @GridColumn(label = "")
    private String filter;

    public String getId() {
        return this.id;
    }

    public String getEventTime() {
        return this.eventTime;
    }

    public String getGateType() {
        return this.gateType;
    }

    public String getPassageName() {
        return this.passageName;
    }

    public String getEventPointName() {
        return this.eventPointName;
    }

    public String getEventName() {
        return this.eventName;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getPinName() {
        return this.pinName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getDevAlias() {
        return this.devAlias;
    }

    public String getReaderName() {
        return this.readerName;
    }

    public String getVerifyModeName() {
        return this.verifyModeName;
    }

    public String getFilter() {
        return this.filter;
    }

    /**
     * Setters return this instead of void so calls chain, for example new
     * PsgRTMonitorItem().setId(id).setCardNo(cardNo); none of them checks or trims its argument.
     */
    public PsgRTMonitorItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgRTMonitorItem setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public PsgRTMonitorItem setGateType(String gateType) {
        this.gateType = gateType;
        return this;
    }

    public PsgRTMonitorItem setPassageName(String passageName) {
        this.passageName = passageName;
        return this;
    }

    public PsgRTMonitorItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public PsgRTMonitorItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public PsgRTMonitorItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public PsgRTMonitorItem setPinName(String pinName) {
        this.pinName = pinName;
        return this;
    }

    public PsgRTMonitorItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PsgRTMonitorItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PsgRTMonitorItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public PsgRTMonitorItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public PsgRTMonitorItem setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    /**
     * Prints all thirteen fields in declaration order through their getters; a field that was
     * never set prints as null, because string concatenation turns a null reference into that
     * text.
     */
    @Override
    public String toString() {
        return "PsgRTMonitorItem(id=" + getId() + ", eventTime=" + getEventTime() + ", gateType=" + getGateType() + ", passageName=" + getPassageName() + ", eventPointName=" + getEventPointName() + ", eventName=" + getEventName() + ", areaName=" + getAreaName() + ", pinName=" + getPinName() + ", cardNo=" + getCardNo() + ", devAlias=" + getDevAlias() + ", readerName=" + getReaderName() + ", verifyModeName=" + getVerifyModeName() + ", filter=" + getFilter() + ")";
    }
}
