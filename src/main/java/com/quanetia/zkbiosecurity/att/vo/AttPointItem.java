/*
 * Maps rows of the ATT_POINT table, aliased t, to grid rows for attendance points. Fields with
 * @Column are read from that table. Fields with @Condition act only as query filters. areaName,
 * deviceName and lastTransactionTime have no @Column, so they are not read from ATT_POINT and must
 * be filled through their setters. The grid offers edit and delete operations gated by the
 * att:point:edit and att:point:del permissions. Setters return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * From supplies the table for the query and OrderBy puts the newest rows first by CREATE_TIME;
 * both use the alias t, so each Column name below must keep the t. prefix.
 */
@From(after = "ATT_POINT t ")
@OrderBy(after = "t.CREATE_TIME DESC")

@GridConfig(
		operate = true, 
		idField = "id",
		winHeight=300,
		winWidth=420,
		operates = {
           @GridOperate(type="edit",permission="att:point:edit",url="attPoint.do?edit",label="common_op_edit"),
           @GridOperate(type="del",permission="att:point:del",url="attPoint.do?del",label="common_op_del")
          }
)

public class AttPointItem extends BaseItem{

    private static final long serialVersionUID = 1L;

    /**
     * 通道ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sort = "na")
    private String id;

    /**
     * 通道名称
     */
    @Column(name = "t.POINT_NAME")
    @GridColumn(label = "att_attPoint_name", width = "180",sort = "na")
    private String pointName;
    
    /**
     * 通道所属区域名称(冗余)
     */
    @GridColumn(label = "base_area_name", width = "150",sort = "na")
    private String areaName;

    /**
     * 通道所绑定的设备名称(冗余)
     */
    @GridColumn(label = "common_dev_name", width = "150",sort = "na")
    private String deviceName;
    
  	/**
     * 通道所属设备的型号
     */
    @Column(name = "t.DEVICE_MODULE")
    @GridColumn(label = "att_attPoint_deviceModule", width = "130",sort = "na")
    private String deviceModule;

    /**
     * 通道类型
     */
    @Column(name = "t.RECORD_TYPE")
    @GridColumn(label = "att_attPoint_recordTypeList", 
        format = "1=att_attPoint_normalPassRecord,2=att_attPoint_verificationRecord" ,  width = "130",sort = "na")
    private Short recordType;

    /**
     * 设备通道最后交易时间
     */
    @GridColumn(label = "att_attPoint_lastTransactionTime", width = "150",sort = "na")
    private Date lastTransactionTime;

    /**
     * 通道所属设备ID
     */
    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    /**
     * 通道所属设备序列号
     */
    @Column(name = "t.DEVICE_SN")
    private String deviceSn;

    /**
     * 通道所属设备门号
     */
    @Column(name = "t.DOOR_NO")
    private Short doorNo;

    /**
     * 通道所属设备IP地址
     */
    @Column(name = "t.IP_ADDRESS")
    private String ipAddress;


    /**
     * 通道状态
     */
    @Column(name = "t.STATUS")
    private Short status;
    
    /**
     * 通道所属区域
     */
    @Column(name = "t.AREA_ID")
    private String areaId;
    
    /**
     * 区域ID，多条件查询用
     */
    @Condition(value = "t.AREA_ID", equalTag = "in")
    private String inAreaId;

    /**
     * 设备ID，多条件查询用
     */
    @Condition(value = "t.DEVICE_ID", equalTag = "in")
    private String inDeviceId;

    /**
     * 设备序列号，多条件查询用
     */
    @Condition(value = "t.DEVICE_SN", equalTag = "in")
    private String inDeviceSn;

    public AttPointItem() {
    }

 
    // Forwards the flag unchanged to the BaseItem constructor.
    public AttPointItem(Boolean value) {
		super(value);
	}


	// Passes true to BaseItem and fills only the id.
	public AttPointItem(String id) {
		super(true);
		this.id = id;
	}


	// Sets ten fields in one call and leaves recordType, ipAddress, lastTransactionTime and the
	// three filter fields null; no argument is passed to a BaseItem constructor, so the implicit
	// no-argument one runs.
	public AttPointItem(String id, String pointName, String areaId,
			String areaName, String deviceId, String deviceSn, String deviceName,
			String deviceModule, Short doorNo,
			Short status) {
		this.id = id;
		this.pointName = pointName;
		this.areaId = areaId;
		this.areaName = areaName;
		this.deviceId = deviceId;
		this.deviceSn = deviceSn;
		this.deviceName = deviceName;
		this.deviceModule = deviceModule;
        this.doorNo = doorNo;
        this.status = status;
	}

	// Setters return this, so for example new AttPointItem().setInDeviceId(id).setAreaId(areaId)
	// builds a query item in one expression.
	public AttPointItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttPointItem setPointName(String pointName) {
        this.pointName = pointName;
        return this;
    }


	public AttPointItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}


	public AttPointItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	
	public AttPointItem setDeviceModule(String deviceModule) {
		this.deviceModule = deviceModule;
		return this;
	}


	public AttPointItem setRecordType(Short recordType) {
        this.recordType = recordType;
        return this;
    }

    public AttPointItem setLastTransactionTime(Date lastTransactionTime) {
        this.lastTransactionTime = lastTransactionTime;
        return this;
    }

    public AttPointItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AttPointItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AttPointItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public AttPointItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public AttPointItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public AttPointItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    // Setting this adds an "in" filter on area ID to the query; it leaves the areaId value itself
    // unchanged.
    public AttPointItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

  
    public AttPointItem setInDeviceId(String inDeviceId) {
		this.inDeviceId = inDeviceId;
		return this;
	}


	public AttPointItem setInDeviceSn(String inDeviceSn) {
		this.inDeviceSn = inDeviceSn;
		return this;
	}

	public String getId() {
        return id;
    }

    public String getPointName() {
        return pointName;
    }

	public String getAreaName() {
		return areaName;
	}

	public String getDeviceName() {
		return deviceName;
	}
	
	public String getDeviceModule() {
		return deviceModule;
	}
	
    public Short getRecordType() {
        return recordType;
    }

    public Date getLastTransactionTime() {
        return lastTransactionTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Short getStatus() {
        return status;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getInAreaId() {
        return inAreaId;
    }
    
  
    public String getInDeviceId() {
		return inDeviceId;
	}

	public String getInDeviceSn() {
		return inDeviceSn;
	}
}
