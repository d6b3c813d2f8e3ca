/*
 * Row for a door-selection list. It holds the door's id, name and number, its device's alias,
 * serial number and id, and a type. It also carries selectId, areaId, inId and notInId strings for
 * selected ids, area ids and included or excluded ids. It extends BaseItem, is Serializable, and
 * every setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class Esdc4AccDoorSelectItem extends BaseItem implements Serializable {
    /**
     * Pins this class's serialization version, so compatible field changes keep older serialized
     * copies readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 门ID
     */
    private String id;

    /**
     * 门名称
     */
    private String doorName;

    /**
     * 门序号
     */
    private Short doorNo;

    /**
     * 设备别名
     */
    private String deviceAlias;

    /**
     * 设备序号
     */
    private String deviceSn;

    /**
     * 设备Id
     */
    private String deviceId;

    /**
     * 类型
     */
    private String type;

    /**
     * 已选id
     */
    private String selectId;
    /**
     * 所有门对应的区域的id
     */
    private String areaId;
    /**
     * 所有门的id
     */
    private String inId;
    /**
     * 所有非门的id
     */
    private String notInId;

    public String getId(){
        return id;
    }

    public String getDoorName(){
        return doorName;
    }

    /**
     * doorNo is a boxed Short, so it reads null until set, and unboxing it then throws
     * NullPointerException.
     */
    public Short getDoorNo(){
        return doorNo;
    }

    public String getDeviceAlias(){
        return deviceAlias;
    }

    public String getDeviceSn(){
        return deviceSn;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public String getType(){
        return type;
    }

    /**
     * Each of selectId, areaId, inId and notInId is one String, so several ids can only travel
     * here encoded in a single value agreed between the writer and the reader.
     */
    public String getSelectId(){
        return selectId;
    }

    public String getAreaId(){
        return areaId;
    }

    public String getInId(){
        return inId;
    }

    public String getNotInId(){
        return notInId;
    }

    /**
     * Every setter returns this, for example new
     * Esdc4AccDoorSelectItem().setDeviceId(devId).setDoorNo((short) 1). The cast is needed because
     * an int does not box to Short in a method call.
     */
    public Esdc4AccDoorSelectItem setId(String id){
        this.id = id;
        return this;
    }

    public Esdc4AccDoorSelectItem setDoorName(String doorName){
        this.doorName = doorName;
        return this;
    }

    public Esdc4AccDoorSelectItem setDoorNo(Short doorNo){
        this.doorNo = doorNo;
        return this;
    }

    public Esdc4AccDoorSelectItem setDeviceAlias(String deviceAlias){
        this.deviceAlias = deviceAlias;
        return this;
    }

    public Esdc4AccDoorSelectItem setDeviceSn(String deviceSn){
        this.deviceSn = deviceSn;
        return this;
    }

    public Esdc4AccDoorSelectItem setDeviceId(String deviceId){
        this.deviceId = deviceId;
        return this;
    }

    public Esdc4AccDoorSelectItem setType(String type){
        this.type = type;
        return this;
    }

    public Esdc4AccDoorSelectItem setSelectId(String selectId){
        this.selectId = selectId;
        return this;
    }

    public Esdc4AccDoorSelectItem setAreaId(String areaId){
        this.areaId = areaId;
        return this;
    }

    public Esdc4AccDoorSelectItem setInId(String inId){
        this.inId = inId;
        return this;
    }

    public Esdc4AccDoorSelectItem setNotInId(String notInId){
        this.notInId = notInId;
        return this;
    }
}
