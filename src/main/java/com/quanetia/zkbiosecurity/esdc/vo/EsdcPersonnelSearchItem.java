/*
 * Describes one row of ESDC_FACE_TRANSACTION (alias t): a face-match record with capture and
 * library pictures, match rate, card, device, area and event time. It feeds a grid with no operate
 * column, ordered oldest first by CREATE_TIME. Most mapped fields are read from t but hidden; only
 * id, facePic and personName lack show = false, and both picture fields go through the
 * esdcConvertImg converter. deviceId is compared with in and has no grid column, while startTime
 * and endTime are conditions that bound EVENT_TIME rather than columns. Setters return this, so a
 * search can be set up in one chain.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "ESDC_FACE_TRANSACTION t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class EsdcPersonnelSearchItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Row key named by idField above; unlike the personnel list item, its grid column has checkbox
     * = false.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = false, width = "40", sort = "na")
    private String id;

    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "esdc_face_transaction_event_name", width = "100", show = false)
    private String eventName;

    /**
     * cardType is an Integer code read as stored; this column has no format string, so the codes
     * get no label mapping here.
     */
    @Column(name = "t.CARD_TYPE")
    @GridColumn(label = "esdc_face_match_event_ite_card_type",  width = "100", show = false)
    private Integer cardType;

    @Column(name = "t.CARD_ID")
    @GridColumn(label = "esdc_face_match_event_ite_card",  width = "100", show = false)
    private String cardId;

    /**
     * columnType custom with convert esdcConvertImg hands the stored FACE_PIC value to that named
     * converter for display instead of showing the raw text. libFacePic is set up the same way but
     * is hidden.
     */
    @Column(name = "t.FACE_PIC")
    @GridColumn(label = "esdc_face_transaction_face_pic",  width = "100", columnType = "custom", convert = "esdcConvertImg")
    private String facePic;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "esdc_face_transaction_person_name", width = "100")
    private String personName;

    /**
     * faceMatchRate is kept as the Integer read from FACE_MATCH_RATE; this class fixes no scale or
     * range for it.
     */
    @Column(name = "t.FACE_MATCH_RATE")
    @GridColumn(label = "esdc_face_transaction_face_match_rate", width = "100", show = false)
    private Integer faceMatchRate;

    @Column(name = "t.LIB_FACE_PIC")
    @GridColumn(label = "esdc_face_transaction_lib_face_pic", width = "100", columnType = "custom", convert = "esdcConvertImg", show = false)
    private String libFacePic;

    @Column(name = "t.FACE_LIB_NAME")
    @GridColumn(label = "esdc_face_transaction_face_lib_name", width = "100", show = false)
    private String faceLibName;

    /**
     * devAlais keeps this spelling in the field, the DEV_ALAIS column, getDevAlais and
     * setDevAlais, so callers must use it as written.
     */
    @Column(name = "t.DEV_ALAIS")
    @GridColumn(label = "esdc_face_transaction_dev_alais", width = "100", show = false)
    private String devAlais;

    @Column(name = "t.DEVICE_ID", equalTag = "in")
    private String deviceId;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "esdc_face_transaction_ip_address", width = "100", show = false)
    private String ipAddress;

    /**
     * eventTime is the column that is read; startTime and endTime below only filter on it.
     */
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "esdc_face_transaction_event_time", width = "100", show = false)
    private Date eventTime;

    /**
     * startTime adds t.EVENT_TIME >= startTime and endTime adds t.EVENT_TIME <= endTime, so
     * together they form an inclusive range. For example, a start of 08:00 and an end of 18:00
     * keep events stamped at exactly 08:00 and at exactly 18:00. Either one can be set alone to
     * leave that side of the range open.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "esdc_face_transaction_area_name", width = "100", show = false)
    private String areaName;

    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "esdc_face_transaction_description", width = "100", show = false)
    private String description;

    public EsdcPersonnelSearchItem() {
    }

    /**
     * Sets only the row key; all other fields stay null.
     */
    public EsdcPersonnelSearchItem(String id) {
        this.id = id;
    }

    /**
     * Setters return this, e.g. new EsdcPersonnelSearchItem().setStartTime(from).setEndTime(to)
     * builds a time-bounded search in one expression.
     */
    public EsdcPersonnelSearchItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcPersonnelSearchItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EsdcPersonnelSearchItem setCardType(Integer cardType) {
        this.cardType = cardType;
        return this;
    }

    public EsdcPersonnelSearchItem setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public EsdcPersonnelSearchItem setFacePic(String facePic) {
        this.facePic = facePic;
        return this;
    }

    public EsdcPersonnelSearchItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public EsdcPersonnelSearchItem setFaceMatchRate(Integer faceMatchRate) {
        this.faceMatchRate = faceMatchRate;
        return this;
    }

    public EsdcPersonnelSearchItem setLibFacePic(String libFacePic) {
        this.libFacePic = libFacePic;
        return this;
    }

    public EsdcPersonnelSearchItem setFaceLibName(String faceLibName) {
        this.faceLibName = faceLibName;
        return this;
    }

    public EsdcPersonnelSearchItem setDevAlais(String devAlais) {
        this.devAlais = devAlais;
        return this;
    }

    public EsdcPersonnelSearchItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcPersonnelSearchItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcPersonnelSearchItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EsdcPersonnelSearchItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EsdcPersonnelSearchItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public EsdcPersonnelSearchItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcPersonnelSearchItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getCardId() {
        return cardId;
    }

    public String getFacePic() {
        return facePic;
    }

    public String getPersonName() {
        return personName;
    }

    public Integer getFaceMatchRate() {
        return faceMatchRate;
    }

    public String getLibFacePic() {
        return libFacePic;
    }

    public String getFaceLibName() {
        return faceLibName;
    }

    public String getDevAlais() {
        return devAlais;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDescription() {
        return description;
    }
}
