/*
 * JPA entity for table IAS_PARTITION: a partition of an IasDevice with code, name, arm and alarm
 * status, an area reference and a remark, plus the points it contains. Points link back through
 * IasPoint.iasPartition, which holds the PARTITION_ID key. The list here is only the inverse side,
 * so adding a point to it alone writes nothing to the database. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "IAS_PARTITION")
public class IasPartition extends BaseModel {

    @ManyToOne
    @JoinColumn(name = "DEV_ID")
	private IasDevice iasDevice;			//子系统属于的所设备(入侵报警设备)
    @Column(name = "CODE", length = 3, nullable = false)
	private Integer code;					//子系统代码
    @Column(name = "NAME", length = 100, nullable = false)
	private String name;					//子系统名称
    @Column(name = "TYPE")
    private String manufacturer;
    @Column(name = "ARM_STATUS")
	private Short armStatus;				//布防状态
    /**
     * Area ID and name are plain string columns, not a mapped relation, so JPA does not keep them
     * in step with any area row.
     */
    @Column(name = "AREA_ID", length = 100)
    private String areaId;
    @Column(name = "AREA_NAME", length = 100)
    private String areaName;
    @Column(name = "REMARK", length = 200)
	private String remark;					//描述
    /**
     * CascadeType.REMOVE deletes the partition's points when the partition is removed through JPA,
     * but persist and merge are not cascaded, so new points must be saved on their own.
     */
    @OneToMany(mappedBy = "iasPartition", cascade = CascadeType.REMOVE)
	private List<IasPoint> iasPoints =  new ArrayList<IasPoint>();		//子系统所包含的防区
    

    @Column(name = "ALARM_STATUS")
    private Short alarmStatus;

    public IasDevice getIasDevice() {
		return iasDevice;
	}
	public Integer getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public String getManufacturer() {
		return manufacturer;
	}
	public Short getArmStatus() {
		return armStatus;
	}
	public String getAreaId() {
        return areaId;
    }
	public String getAreaName() {
        return areaName;
    }
	public String getRemark() {
		return remark;
	}
	public List<IasPoint> getIasPoints() {
		return iasPoints;
	}
	
	public IasPartition setIasDevice(IasDevice iasDevice) {
		this.iasDevice = iasDevice;
        return this;
    }
	public IasPartition setCode(Integer code) {
		this.code = code;
        return this;
    }
	public IasPartition setName(String name) {
		this.name = name;
        return this;
    }
	public IasPartition setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
        return this;
    }
	public IasPartition setArmStatus(Short armStatus) {
		this.armStatus = armStatus;
        return this;
    }
	public IasPartition setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }
	public IasPartition setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }
	public IasPartition setRemark(String remark) {
		this.remark = remark;
        return this;
    }
	/**
	 * Replaces the list reference itself; the field starts as an empty list, so it is null only if
	 * null is passed in here.
	 */
	public IasPartition setIasPoints(List<IasPoint> iasPoints) {
		this.iasPoints = iasPoints;
        return this;
    }
	
    public Short getAlarmStatus() {
        return alarmStatus;
    }

    public IasPartition setAlarmStatus(Short alarmStatus) {
        this.alarmStatus = alarmStatus;
        return this;
    }
}
