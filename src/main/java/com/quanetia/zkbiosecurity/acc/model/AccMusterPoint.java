/*
 * JPA entity for ACC_MUSTER_POINT: a named point with an activation flag and time, notification
 * and report settings, and two inverse lists of sign-point and department link rows. The link
 * entities own the MUSTERPOINT_ID foreign key, so these lists are filled by the provider on load.
 * Each setter returns the entity for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 集合点表
 */
@Entity
@Table(name="ACC_MUSTER_POINT")
public class AccMusterPoint extends BaseModel implements Serializable{


	private static final long serialVersionUID = 1L;

	/**
	 * Mapped NOT NULL with a 100-character column, so a name must be set before persisting.
	 */
	@Column(name = "NAME", length = 100, nullable = false)
	private String name;

	@Column(name = "REMARK", length = 100)
	private String remark;

	/**
	 * Boxed Boolean mapped NOT NULL: a new entity holds null here until setActivated is called,
	 * and persisting it in that state breaks the column constraint.
	 */
	@Column(name = "ACTIVATED", nullable = false)
	private Boolean activated;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="ACTIVATED_TIME")
	private Date activatedTime;

	/**
	 * Inverse side of AccMusterPointSignPoint.accMusterPoint with no cascade: adding to this list
	 * writes nothing unless the child's accMusterPoint is set and the child is saved. It is loaded
	 * lazily by default.
	 */
	@OneToMany(mappedBy = "accMusterPoint")
	List<AccMusterPointSignPoint> accMusterPointSignPointList;

	/**
	 * Same inverse mapping for department links, owned by AccMusterPointDept.accMusterPoint.
	 */
	@OneToMany(mappedBy = "accMusterPoint")
	List<AccMusterPointDept> accMusterPointDeptList;

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public Boolean getActivated() {
		return activated;
	}

	public Date getActivatedTime() {
		return activatedTime;
	}

	public List<AccMusterPointSignPoint> getAccMusterPointSignPointList() {
		return accMusterPointSignPointList;
	}

	public List<AccMusterPointDept> getAccMusterPointDeptList() {
		return accMusterPointDeptList;
	}

	public AccMusterPoint setName(String name) {
		this.name = name;
		return this;
	}

	public AccMusterPoint setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public AccMusterPoint setActivated(Boolean activated) {
		this.activated = activated;
		return this;
	}

	public AccMusterPoint setActivatedTime(Date activatedTime) {
		this.activatedTime = activatedTime;
		return this;
	}

	public AccMusterPoint setAccMusterPointSignPointList(List<AccMusterPointSignPoint> accMusterPointSignPointList) {
		this.accMusterPointSignPointList = accMusterPointSignPointList;
		return this;
	}

	/**
	 * Swaps the list reference only; the provider ignores the inverse side when writing, so no
	 * link rows are added or removed.
	 */
	public AccMusterPoint setAccMusterPointDeptList(List<AccMusterPointDept> accMusterPointDeptList) {
		this.accMusterPointDeptList = accMusterPointDeptList;
		return this;
	}

	@Column(name = "MESSAGE_NOTIFICATION")
	private Boolean messageNotification;

	@Column(name = "MESSAGE_NOTIFICATION_TYPE")
	private String messageNotificationType;

	@Column(name = "SEND_REPORT")
	private Boolean sendReport;

	/**
	 * Free text rather than a number; nothing here parses or checks it.
	 */
	@Column(name = "INTERVAL_TIME")
	private String intervalTime;

	/**
	 * JPA passes this value through EncryptConverter on each write and read, so the field holds
	 * the converted-back string while the column holds the converter's output.
	 */
	@Column(name = "EMAIL_RECIPIENTS")
	@Convert(converter = EncryptConverter.class)
	private String emailRecipients;

	@Column(name = "STATISTICS_VISITORS")
	private Boolean statisticsVisitors;

	public Boolean getMessageNotification() {
		return messageNotification;
	}

	public AccMusterPoint setMessageNotification(Boolean messageNotification) {
		this.messageNotification = messageNotification;
		return this;
	}

	public String getMessageNotificationType() {
		return messageNotificationType;
	}

	public AccMusterPoint setMessageNotificationType(String messageNotificationType) {
		this.messageNotificationType = messageNotificationType;
		return this;
	}

	public Boolean getSendReport() {
		return sendReport;
	}

	public AccMusterPoint setSendReport(Boolean sendReport) {
		this.sendReport = sendReport;
		return this;
	}

	public String getIntervalTime() {
		return intervalTime;
	}

	public AccMusterPoint setIntervalTime(String intervalTime) {
		this.intervalTime = intervalTime;
		return this;
	}

	public String getEmailRecipients() {
		return emailRecipients;
	}

	public AccMusterPoint setEmailRecipients(String emailRecipients) {
		this.emailRecipients = emailRecipients;
		return this;
	}

	public Boolean getStatisticsVisitors() {
		return statisticsVisitors;
	}

	public AccMusterPoint setStatisticsVisitors(Boolean statisticsVisitors) {
		this.statisticsVisitors = statisticsVisitors;
		return this;
	}
}
