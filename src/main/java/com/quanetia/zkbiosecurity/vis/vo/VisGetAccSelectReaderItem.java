/*
 * Holds one reader row for a selection list, with its door, device alias and serial number. It
 * also carries filter inputs: selected and unselected id strings, a selection type, a selected id,
 * area ids and level ids. Each setter returns this so a filter can be built in one chain, and the
 * getters return the stored values unchanged.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 获取下拉框中门禁读卡器下拉列表
 */
public class VisGetAccSelectReaderItem extends BaseItem {


    //主键
    private String id;
    //名称
    private String name;
    //所属门
    private String doorName;
    //  门ID
    private String doorId;
    //所属设备
    private String deviceAlias;
    //  所属设备Sn
    private String deviceSn;

    //已选字符串(面板编号)
    private String inId;
    //未选字符串(面板编号)
    private String notInId;
    //分为在从界面选择和在主界面选择   主界面 main
    private String type;
    //主界面选择的设备
    private String selectId;

    //区域ID 可多选
    private String authAreaIdIn;

    //权限组ID
    private String filterIds;

    /**
     * Sets nothing; every field starts null.
     */
    public VisGetAccSelectReaderItem() {
    }
    /**
     * Passes the flag to the parent constructor only.
     */
    public VisGetAccSelectReaderItem(Boolean $needInit) {
        super($needInit);
    }
    /**
     * Calls the parent constructor with true and fills just the id.
     */
    public VisGetAccSelectReaderItem(String id) {
        super(true);
        this.id = id;
    }
    /**
     * Unlike the id-only constructor, this one does not call the parent with true, so the parent's
     * no-argument constructor runs before id and name are set.
     */
    public VisGetAccSelectReaderItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getDoorName() {
        return doorName;
    }
    public String getDoorId() {
        return doorId;
    }
    public String getDeviceAlias() {
        return deviceAlias;
    }
    public String getDeviceSn() {
        return deviceSn;
    }
    public String getInId() {
        return inId;
    }
    public String getNotInId() {
        return notInId;
    }
    /**
     * Returned as stored and possibly null; comparing with "main".equals(getType()) gives false
     * for null instead of throwing.
     */
    public String getType() {
        return type;
    }
    public String getSelectId() {
        return selectId;
    }
    /**
     * A single String even though several areas may be chosen; this class does not split it.
     */
    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getFilterIds() {
        return filterIds;
    }

    public VisGetAccSelectReaderItem setId(String id) {
        this.id = id;
        return this;
    }
    public VisGetAccSelectReaderItem setName(String name) {
        this.name = name;
        return this;
    }
    public VisGetAccSelectReaderItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }
    public VisGetAccSelectReaderItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }
    public VisGetAccSelectReaderItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }
    public VisGetAccSelectReaderItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }
    public VisGetAccSelectReaderItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
    public VisGetAccSelectReaderItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
    public VisGetAccSelectReaderItem setType(String type) {
        this.type = type;
        return this;
    }
    public VisGetAccSelectReaderItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
    public VisGetAccSelectReaderItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public VisGetAccSelectReaderItem setFilterIds(String filterIds) {
        this.filterIds = filterIds;
        return this;
    }
}
