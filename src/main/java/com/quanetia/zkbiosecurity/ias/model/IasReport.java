/*
 * JPA entity for table IAS_REPORT: one report over a time range, holding counts of normal and
 * abnormal points and the ID of the device it covers. Per-point statuses live in IasReportPoint
 * rows, which carry a reportId string instead of a mapped relation. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IAS_REPORT")
public class IasReport extends BaseModel {

	@Column(name = "NAME", length = 100, nullable = false)
	private String name;					//名称
    /**
     * Start and end times are both NOT NULL; nothing here checks that the start comes before the
     * end.
     */
    @Column(name = "START_TIME", nullable = false)
	private Date startTime;					//开始时间
    @Column(name = "END_TIME", nullable = false)
	private Date endTime;					//结束时间
    /**
     * Counts are stored as given, not computed from IasReportPoint rows, so they can differ from
     * those rows unless both are written together.
     */
    @Column(name = "NORMAL_POINT")
	private Integer normalPoint;			//正常防区数
    @Column(name = "ABNORMAL_POINT")
	private Integer abnormalPoint;			//异常防区数
    @Column(name = "DEVICE_ID", length = 50)
	private String deviceId;				//入侵报警设备ID
    
	public String getName() {
		return name;
	}
	public Date getStartTime() {
		return startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public Integer getNormalPoint() {
		return normalPoint;
	}
	public Integer getAbnormalPoint() {
		return abnormalPoint;
	}
	public String getDeviceId() {
		return deviceId;
	}
	
	public IasReport setName(String name) {
		this.name = name;
        return this;
    }
	public IasReport setStartTime(Date startTime) {
		this.startTime = startTime;
        return this;
    }
	public IasReport setEndTime(Date endTime) {
		this.endTime = endTime;
        return this;
    }
	public IasReport setNormalPoint(Integer normalPoint) {
		this.normalPoint = normalPoint;
        return this;
    }
	public IasReport setAbnormalPoint(Integer abnormalPoint) {
		this.abnormalPoint = abnormalPoint;
        return this;
    }
	public IasReport setDeviceId(String deviceId) {
		this.deviceId = deviceId;
        return this;
    }
}
