/*
 * Defines one alert task as a DEFENCE_TARGET_ALERT row. The row holds its name, alert level,
 * target group ids, tag types, trigger type, active date range, on/off status and message type.
 * Every column except the message type is declared not null, so those values must be set before
 * the row is flushed. Setters assign without checks and return this for chaining; getters return
 * the stored values.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 目标告警
 */

@Entity
@Table(name = "DEFENCE_TARGET_ALERT")
public class DefenceTargetAlert extends BaseModel implements
		java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This column and the seven after it are declared NOT NULL. Leaving any of them null makes the
	 * insert fail once the schema carries those constraints.
	 */
	@Column(name = "TASK_NAME", length = 100, nullable = false)
	private String taskName; // 排布任务名称

	/**
	 * Length 2 sizes the column for at most two characters. A longer code does not fit the column,
	 * and the database rejects or truncates it depending on its settings.
	 */
	@Column(name = "ALERT_LEVEL", length = 2, nullable = false)
	private String alertLevel; // 人脸库告警级别

	@Column(name = "TARGET_GROUP_IDS", nullable = false)
	private String targetGroupIds; // 目标分组Id

	@Column(name = "TAGS_TYPE", length = 32, nullable = false)
	private String tagsType; // 标签类型,多个用逗号分隔

	@Column(name = "TRIGGER_TYPE", length = 2, nullable = false)
	private String triggerType; // 触发类型,1:只要匹配到人员就告警,2:先获得全部人员的匹配结果，再处理告警信息

	/**
	 * TemporalType.DATE stores only the calendar day, so any time set on the Date is dropped; a
	 * value at 18:30 reads back as midnight of that day. The same applies to the end date.
	 */
	@Column(name = "START_ALERT_DATE", nullable = false)
	@Temporal(TemporalType.DATE)
	private Date startAlertDate;// 开始告警日期

	@Column(name = "END_ALERT_DATE", nullable = false)
	@Temporal(TemporalType.DATE)
	private Date endAlertDate; // 结束告警日期

	@Column(name = "STATUS", nullable = false)
	private Boolean status; // true 启用 false 禁用

	@Column(name = "MESSAGE_TYPE")
	private String message_type;// 告警方式,1:短信,2:邮箱

	public DefenceTargetAlert setTaskName(String taskName) {
		this.taskName = taskName;
		return this;
	}

	public DefenceTargetAlert setAlertLevel(String alertLevel) {
		this.alertLevel = alertLevel;
		return this;
	}

	public DefenceTargetAlert setTargetGroupIds(String targetGroupIds) {
		this.targetGroupIds = targetGroupIds;
		return this;
	}

	public DefenceTargetAlert setTagsType(String tagsType) {
		this.tagsType = tagsType;
		return this;
	}

	public DefenceTargetAlert setTriggerType(String triggerType) {
		this.triggerType = triggerType;
		return this;
	}

	public DefenceTargetAlert setStartAlertDate(Date startAlertDate) {
		this.startAlertDate = startAlertDate;
		return this;
	}

	public DefenceTargetAlert setEndAlertDate(Date endAlertDate) {
		this.endAlertDate = endAlertDate;
		return this;
	}

	public DefenceTargetAlert setStatus(Boolean status) {
		this.status = status;
		return this;
	}

	/**
	 * The accessor names keep the field's underscore, so bean-style tools and JPQL see a property
	 * named message_type, not messageType, while the column is MESSAGE_TYPE.
	 */
	public DefenceTargetAlert setMessage_type(String message_type) {
		this.message_type = message_type;
		return this;
	}

	public String getTaskName() {
		return taskName;
	}

	public String getAlertLevel() {
		return alertLevel;
	}

	public String getTargetGroupIds() {
		return targetGroupIds;
	}

	public String getTagsType() {
		return tagsType;
	}

	public String getTriggerType() {
		return triggerType;
	}

	public Date getStartAlertDate() {
		return startAlertDate;
	}

	public Date getEndAlertDate() {
		return endAlertDate;
	}

	/**
	 * Returns null if the status was never set; Boolean.TRUE.equals(getStatus()) tests for enabled
	 * without risking an unboxing NullPointerException.
	 */
	public Boolean getStatus() {
		return status;
	}

	public String getMessage_type() {
		return message_type;
	}

}
