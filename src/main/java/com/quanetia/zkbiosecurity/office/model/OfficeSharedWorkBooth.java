/*
 * Maps one shared work booth to OFFICE_SHARED_WORKBOOTH with its numeric code, name,
 * access-control device and door ids, area id, and repair and use status. Setters, several
 * labelled in Chinese, return the entity for chaining, and getters follow. No field is checked
 * here, so the column limits are the only constraints.
 */
package com.quanetia.zkbiosecurity.office.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "OFFICE_SHARED_WORKBOOTH")
public class OfficeSharedWorkBooth extends BaseModel implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * The code is an Integer, and JPA's length attribute applies only to string columns, so length
     * = 30 does not size this column. It is still NOT NULL.
     */
    @Column(name = "CODE", length = 30, nullable = false)
    private Integer code;

    @Column(name = "NAME", length = 30, nullable = false)
    private String name;

    /**
     * Device and door ids are free text of up to 1000 characters each, not associations.
     */
    @Column(name = "ACC_DEVICE_ID", length = 1000)
    private String accDeviceId;

    @Column(name = "ACC_DOOR_ID", length = 1000)
    private String accDoorId;

    @Column(name = "AREA_ID", length = 255)
    private String areaId;

    /**
     * Repair and use status are nullable Integer codes whose values are not defined in this class.
     */
    @Column(name = "REPAIRS_STATUS")
    private Integer repairsStatus;

    @Column(name = "USE_STATUS")
    private Integer useStatus;


    public OfficeSharedWorkBooth setCode(Integer code){
        this.code = code;
        return this;
    }

    /**
     * 名称
     */
    public OfficeSharedWorkBooth setName(String name){
        this.name = name;
        return this;
    }

    /**
     * 门禁设备ID
     */
    public OfficeSharedWorkBooth setAccDeviceId(String accDeviceId){
        this.accDeviceId = accDeviceId;
        return this;
    }

    /**
     * 门禁门禁点
     */
    public OfficeSharedWorkBooth setAccDoorId(String accDoorId){
        this.accDoorId = accDoorId;
        return this;
    }

    public OfficeSharedWorkBooth setAreaId(String areaId){
        this.areaId = areaId;
        return this;
    }

    /**
     * 维修状态
     */
    public OfficeSharedWorkBooth setRepairsStatus(Integer repairsStatus){
        this.repairsStatus = repairsStatus;
        return this;
    }

    /**
     * 使用状态 
     */
    public OfficeSharedWorkBooth setUseStatus(Integer useStatus){
        this.useStatus = useStatus;
        return this;
    }

    public Integer getCode(){
        return this.code;
    }

    public String getName(){
        return this.name;
    }

    public String getAccDeviceId(){
        return this.accDeviceId;
    }

    public String getAccDoorId(){
        return this.accDoorId;
    }

    public String getAreaId(){
        return this.areaId;
    }

    public Integer getRepairsStatus(){
        return this.repairsStatus;
    }

    public Integer getUseStatus(){
        return this.useStatus;
    }




}
