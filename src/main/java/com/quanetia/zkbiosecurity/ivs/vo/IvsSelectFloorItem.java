/*
 * Holds one selectable floor (its name, number and the alias, serial and id of the device it
 * belongs to) together with query-only fields: include and exclude id lists, a result type, a
 * selected id, an authorised-area filter and filter ids. Every field is a nullable holder with no
 * validation or defaults. Getters return the stored value as is. Each setter stores its argument
 * and returns this, so a query item can be built in one chain such as new
 * IvsSelectFloorItem().setInId(a).setType(t).
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 选择楼层项
 *
 */
public class IvsSelectFloorItem extends BaseItem implements Serializable {
    private String id;
    private String floorName;
    /**
     * Boxed Short, so an unset floor number reads as null, not 0; unboxing it into a short without
     * a null check throws NullPointerException.
     */
    private Short floorNo;
    private String deviceAlias;
    private String deviceSn;
    private String deviceId;
    /**=====================以下属性 为查询属性===================**/
    /**
     * 包含的 ids
     */
    private String inId;

    /**
     * 排除的 ids
     */
    private String notInId;

    /**
     * 返回结果类型
     */
    private String type;

    /**
     * 选中的ID
     */
    private String selectId;

    /**
     * 授权区域ID
     */
    private String authAreaIdIn;

    /**
     * 查询过滤 ids
     */
    private String filterIds;

    public String getId() {
        return id;
    }

    public String getFloorName() {
        return floorName;
    }

    public Short getFloorNo() {
        return floorNo;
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
     * Stores the value unchanged, null included, and returns this instead of void so calls can be
     * chained.
     */
    public IvsSelectFloorItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsSelectFloorItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public IvsSelectFloorItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public IvsSelectFloorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public IvsSelectFloorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IvsSelectFloorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * The query fields are independent of the floor fields above; setting one group never clears
     * or changes the other.
     */
    public IvsSelectFloorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IvsSelectFloorItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public IvsSelectFloorItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsSelectFloorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IvsSelectFloorItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public IvsSelectFloorItem setFilterIds(String filterIds) {
        this.filterIds = filterIds;
        return this;
    }
}
