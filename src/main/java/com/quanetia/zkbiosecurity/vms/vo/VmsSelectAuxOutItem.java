/*
 * Selectable aux output row extending BaseItem. It holds the output name, number, device alias,
 * serial and id, plus the id strings inId, notInId, selectId, authAreaIdIn and filterIds and a
 * type string. VmsGetAccAuxOutService returns lists of it by id and takes it as the condition for
 * its paged, session-filtered query.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class VmsSelectAuxOutItem extends BaseItem implements Serializable {

    private String id;
    private String auxName;
    /**
     * auxNo is a boxed Short, so it may be null and tops out at 32767.
     */
    private Short auxNo;
    private String deviceAlias;
    private String deviceSn;
    private String deviceId;
    /**
     * inId through filterIds are single Strings that this class stores without parsing or
     * validation, so their format is set entirely by whoever fills the item.
     */
    private String inId;
    private String notInId;
    private String type;
    private String selectId;
    private String authAreaIdIn;
    private String filterIds;

    public String getId() {
        return id;
    }

    public String getAuxName() {
        return auxName;
    }

    public Short getAuxNo() {
        return auxNo;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getFilterIds() {
        return filterIds;
    }

    /**
     * Setters return this, so a query condition can be built in one chained expression; a caller
     * sets only the fields it filters on.
     */
    public VmsSelectAuxOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsSelectAuxOutItem setAuxName(String auxName) {
        this.auxName = auxName;
        return this;
    }

    public VmsSelectAuxOutItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public VmsSelectAuxOutItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public VmsSelectAuxOutItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public VmsSelectAuxOutItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VmsSelectAuxOutItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VmsSelectAuxOutItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public VmsSelectAuxOutItem setType(String type) {
        this.type = type;
        return this;
    }

    public VmsSelectAuxOutItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VmsSelectAuxOutItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public VmsSelectAuxOutItem setFilterIds(String filterIds) {
        this.filterIds = filterIds;
        return this;
    }
}
