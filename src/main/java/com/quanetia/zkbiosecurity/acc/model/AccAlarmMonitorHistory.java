/*
 * Maps a JPA entity to table ACC_ALARMMONITOR_HISTORY, where each row stores a status and
 * acknowledgement text for one AccAlarmMonitor. The id, createTime and createrCode fields come
 * from BaseModel. Setters return this so a row can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_ALARMMONITOR_HISTORY")
public class AccAlarmMonitorHistory extends BaseModel {

	/**
	 * Many history rows may reference one monitor through the ALARM_MONITOR_ID foreign key.
	 */
	@ManyToOne
	@JoinColumn(name = "ALARM_MONITOR_ID")
	private AccAlarmMonitor accAlarmMonitor;

	/**
	 * Status is a primitive short, so an unset status is stored as 0 rather than null.
	 */
	@Column(name = "STATUS")
	private short status;

	@Column(name = "ACKNOWLEDGEMENT")
    private String acknowledgement;

	/**
	 * The linked monitor is left out, so printing never reads that association.
	 */
	@Override
    public String toString() {
        return "AccAlarmMonitorHistory{" +
				", id='" + id + '\'' +
				"status=" + status +
                ", acknowledgement='" + acknowledgement + '\'' +
                ", createTime=" + createTime +
                ", createrCode='" + createrCode + '\'' +
                '}';
    }

	public AccAlarmMonitor getAccAlarmMonitor() {
		return accAlarmMonitor;
	}

	public short getStatus() {
		return status;
	}

	public String getAcknowledgement() {
		return acknowledgement;
	}

	public AccAlarmMonitorHistory setAccAlarmMonitor(AccAlarmMonitor accAlarmMonitor) {
		this.accAlarmMonitor = accAlarmMonitor;
		return this;
	}

	public AccAlarmMonitorHistory setStatus(short status) {
		this.status = status;
		return this;
	}

	public AccAlarmMonitorHistory setAcknowledgement(String acknowledgement) {
		this.acknowledgement = acknowledgement;
		return this;
	}
}
