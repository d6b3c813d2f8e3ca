/*
 * JPA entity for IVS_PATROLPLAN_IVS, one channel entry in a patrol plan: it owns the link to its
 * IvsPatrolPlan and copies the device and channel details (ids, code, type, name, serial, alias,
 * online state) as plain strings. patrolTime and sortNo are both required, so each entry carries
 * its own time value and position. Setters return this.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="IVS_PATROLPLAN_IVS")
public class IvsPatrolPlanIvs extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Owning side of IvsPatrolPlan.ivsPatrolPlanIvsList; setting this field, not adding to the
	 * plan's list, is what writes PATROL_PLANID, and that column must not be null.
	 */
	@ManyToOne
	@JoinColumn(name = "PATROL_PLANID", nullable = false)
	private IvsPatrolPlan ivsPatrolPlan;
	
	@Column(name = "IVS_DEVICEID", length = 50, nullable = false)
	private String ivsDeviceId;
	
	@Column(name = "IVS_CHANNELID", length = 50, nullable = false)
	private String ivsChannelId;

	@Column(name = "IVS_CHANNELCODE", length = 50)
	private String ivsChannelCode;
	
	/**
	 * The field ivsChannelType maps to the column TYPE, not to a name that starts with IVS_.
	 */
	@Column(name = "TYPE", length = 50)
	private String ivsChannelType;
	
	@Column(name = "IVS_CHANNELNAME", length = 50)
	private String ivsChannelName;
	
	/**
	 * IVS_DEVICESN, IVS_DEVICE_ALIAS and IS_ONLINE declare no length, so JPA's default string
	 * length of 255 applies when the schema is generated.
	 */
	@Column(name="IVS_DEVICESN")
	private String ivsDeviceSn;
	
	@Column(name="IVS_DEVICE_ALIAS")
	private String ivsDeviceAlias;
	
	@Column(name = "IS_ONLINE")
	private String isOnline;
	
	@Column(name = "PATROL_TIME", nullable = false)
	private Integer patrolTime;
	
	@Column(name = "SORT_NO",nullable = false)
	private Integer sortNo;

	public IvsPatrolPlan getIvsPatrolPlan() {
		return ivsPatrolPlan;
	}

	public String getIvsDeviceId() {
		return ivsDeviceId;
	}

	public String getIvsChannelId() {
		return ivsChannelId;
	}

	public String getIvsChannelCode() {
		return ivsChannelCode;
	}

	public String getIvsChannelType() {
		return ivsChannelType;
	}

	public String getIvsChannelName() {
		return ivsChannelName;
	}

	public String getIvsDeviceSn() {
		return ivsDeviceSn;
	}

	public String getIvsDeviceAlias() {
		return ivsDeviceAlias;
	}

	public String getIsOnline() {
		return isOnline;
	}

	public Integer getPatrolTime() {
		return patrolTime;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public IvsPatrolPlanIvs setIvsPatrolPlan(IvsPatrolPlan ivsPatrolPlan) {
		this.ivsPatrolPlan = ivsPatrolPlan;
		return this;
	}

	public IvsPatrolPlanIvs setIvsDeviceId(String ivsDeviceId) {
		this.ivsDeviceId = ivsDeviceId;
		return this;
	}

	public IvsPatrolPlanIvs setIvsChannelId(String ivsChannelId) {
		this.ivsChannelId = ivsChannelId;
		return this;
	}

	public IvsPatrolPlanIvs setIvsChannelCode(String ivsChannelCode) {
		this.ivsChannelCode = ivsChannelCode;
		return this;
	}

	public IvsPatrolPlanIvs setIvsChannelType(String ivsChannelType) {
		this.ivsChannelType = ivsChannelType;
		return this;
	}

	public IvsPatrolPlanIvs setIvsChannelName(String ivsChannelName) {
		this.ivsChannelName = ivsChannelName;
		return this;
	}

	public IvsPatrolPlanIvs setIvsDeviceSn(String ivsDeviceSn) {
		this.ivsDeviceSn = ivsDeviceSn;
		return this;
	}

	public IvsPatrolPlanIvs setIvsDeviceAlias(String ivsDeviceAlias) {
		this.ivsDeviceAlias = ivsDeviceAlias;
		return this;
	}

	public IvsPatrolPlanIvs setIsOnline(String isOnline) {
		this.isOnline = isOnline;
		return this;
	}

	public IvsPatrolPlanIvs setPatrolTime(Integer patrolTime) {
		this.patrolTime = patrolTime;
		return this;
	}

	public IvsPatrolPlanIvs setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
		return this;
	}

	
	
	
	
}
