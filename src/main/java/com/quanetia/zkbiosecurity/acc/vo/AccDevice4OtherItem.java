/*
 * Describes an access device by id, serial number, authorised area, alias, door ids, IP address,
 * name and two sn relation strings. It extends BaseItem. Its setters return the same instance, so
 * values can be set in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

public class AccDevice4OtherItem extends BaseItem implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * This class keeps its own id field, which is set and read through its own accessors below.
     */
    private String id;
    /**
     * 设备序列号
     */
    private String sn;
    /**
     * 授权区域
     */
    private String authAreaId;
    /**
     * 设备别名
     */
    private String alias;
    /**
     * 门id
     */
    private List<String> doorIds;
    /**
     * 设备IP
     */
    private String ipAddress;
    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * sn的in关系
     */
    private String inId;
    /**
     * sn的notIn关系
     */
    private String notInId;

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * doorIds is kept by reference: the list passed to setDoorIds is not copied and the getter
     * returns that same list, so later changes by the caller show up here; it is null until set.
     */
    public List<String> getDoorIds() {
        return doorIds;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public AccDevice4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDevice4OtherItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccDevice4OtherItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccDevice4OtherItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AccDevice4OtherItem setDoorIds(List<String> doorIds) {
        this.doorIds = doorIds;
        return this;
    }

    public AccDevice4OtherItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;

    }

    public AccDevice4OtherItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;

    }

    /**
     * inId and notInId are plain Strings stored independently; nothing here stops both from being
     * set at once or parses their contents.
     */
    public AccDevice4OtherItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccDevice4OtherItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;

    }

}
