/*
 * Maps one row of ACC_GLOBALAPB as a JPA entity that ties a rule to a single AccZone and to a set
 * of AccPersonGlobalApb rows. The scalar columns hold plain codes and values that this class never
 * checks for range or combination. Each setter assigns its field and returns this, so calls can be
 * chained, as in new AccGlobalApb().setName(n).setApbType(t). The person set is the inverse side
 * of its association, so links are stored through the AccPersonGlobalApb rows and not through this
 * set.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
* <p>Title: AccGlobalApb.java</p>
* <p>Description: 实体类</p>
*/

@Entity
@Table(name = "ACC_GLOBALAPB")
public class AccGlobalApb extends BaseModel implements Serializable {

	/**
	 * An explicit version id stops Java serialization from deriving one from the class shape, so
	 * adding a field does not by itself make older serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/*
	 * 区域
	 */

	@ManyToOne
	@JoinColumn(name = "ZONE_ID", nullable = false)
	private AccZone accZone;

	/*
	 * 名称
	 */
	@Column(name = "NAME", length = 30, nullable = false)
	private String name;
	/*
	 * 反潜回规则
	 */
	@Column(name = "APB_TYPE", nullable = false)
	private Short apbType;
	/*
	 * 锁定时间
	 */
	@Column(name = "LOCKOUT_DURATION")
	private Short lockoutDuration;
	/*
	 * 是否定时重置反潜回
	 */
	@Column(name = "IS_RESET_APB", nullable = false)
	private Short isResetApb;

	/*
	 * 重置时间（定时重置）
	 */
	@Column(name = "RESET_TIME")
	private String resetTime;

	/*
	 * 出门规则
	 */
	@Column(name = "OPENDOOR_RULE", nullable = false)
	private Short openDoorRule;

	/*
	 * 应用于
	 */
	@Column(name = "APPLY_TO")
	private Short applyTo;

	/**
	 * Because of mappedBy, AccPersonGlobalApb owns this link, so adding an element here writes
	 * nothing unless that child's accGlobalApb reference is also set. No cascade is declared, so
	 * persisting or removing this entity leaves the person rows as they are. The field starts as
	 * an empty HashSet, so the getter on a new instance returns an empty set rather than null.
	 */
	@OneToMany(mappedBy = "accGlobalApb")
	private Set<AccPersonGlobalApb> accPersonGlobalApbSet = new HashSet<AccPersonGlobalApb>();

	/*
	 * 验证规则
	 */
	@Column(name = "VERIFICATIONRULE")
	private Short verificationRule;

	/*
	 * 起始时间
	 */
	@Column(name = "START_TIME")
	private Date startTime;

	/*
	 * 结束时间
	 */
	@Column(name = "END_TIME")
	private Date endTime;

	/*
	 * 时间段ID
	 */
	@Column(name = "TIMESEG_ID")
	private String timeSegId;

	/*
	 * 验证组1
	 */
	@Column(name = "TRIGGER_GROUP1")
	private String triggerGroup1;
	/*
	 * 验证组2
	 */
	@Column(name = "TRIGGER_GROUP2")
	private String triggerGroup2;

	/*
	 * 启动流程
	 */
	@Column(name = "BUSSINESS_ID")
	private Long bussinessId;

	/*
	 * 是否启用
	 */
	@Column(name = "STATUS")
	private Long status;

	/*
	 * 触发流程关闭方式
	 */
	@Column(name = "REVERSE_BUSSINESS_ID")
	public Long reverseBussinessId;

	/**
	 * ZONE_ID is declared not null, so a rule saved with no zone is refused when the row is
	 * written, not when it is set.
	 */
	public AccZone getAccZone() {
		return accZone;
	}

	public String getName() {
		return name;
	}

	public Short getApbType() {
		return apbType;
	}

	public Short getLockoutDuration() {
		return lockoutDuration;
	}

	public Short getIsResetApb() {
		return isResetApb;
	}

	/**
	 * The reset time is kept as a String, so this mapping does not enforce its format. It sits
	 * beside the isResetApb flag, which the schema requires.
	 */
	public String getResetTime() {
		return resetTime;
	}

	public Short getOpenDoorRule() {
		return openDoorRule;
	}

	public Short getApplyTo() {
		return applyTo;
	}

	/**
	 * Returns the live set, not a copy, so changes made through it are seen by this entity and,
	 * while it is managed, by the persistence context.
	 */
	public Set<AccPersonGlobalApb> getAccPersonGlobalApbSet() {
		return accPersonGlobalApbSet;
	}

	public Short getVerificationRule() {
		return verificationRule;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public String getTriggerGroup1() {
		return triggerGroup1;
	}

	public String getTriggerGroup2() {
		return triggerGroup2;
	}

	public Long getBussinessId() {
		return bussinessId;
	}

	public Long getStatus() {
		return status;
	}

	public Long getReverseBussinessId() {
		return reverseBussinessId;
	}

	/**
	 * Setters do no validation. The not-null columns (zone, name, apbType, isResetApb,
	 * openDoorRule) are only enforced when the row is flushed.
	 */
	public AccGlobalApb setAccZone(AccZone accZone) {
		this.accZone = accZone;
		return this;
	}

	public AccGlobalApb setName(String name) {
		this.name = name;
		return this;
	}

	public AccGlobalApb setApbType(Short apbType) {
		this.apbType = apbType;
		return this;
	}

	public AccGlobalApb setLockoutDuration(Short lockoutDuration) {
		this.lockoutDuration = lockoutDuration;
		return this;
	}

	public AccGlobalApb setIsResetApb(Short isResetApb) {
		this.isResetApb = isResetApb;
		return this;
	}

	public AccGlobalApb setResetTime(String resetTime) {
		this.resetTime = resetTime;
		return this;
	}

	public AccGlobalApb setOpenDoorRule(Short openDoorRule) {
		this.openDoorRule = openDoorRule;
		return this;
	}

	public AccGlobalApb setApplyTo(Short applyTo) {
		this.applyTo = applyTo;
		return this;
	}

	/**
	 * Replaces the set reference outright. Since this is the inverse side, swapping it changes no
	 * stored links, and passing null makes later getAccPersonGlobalApbSet calls return null.
	 */
	public AccGlobalApb setAccPersonGlobalApbSet(Set<AccPersonGlobalApb> accPersonGlobalApbSet) {
		this.accPersonGlobalApbSet = accPersonGlobalApbSet;
		return this;
	}

	public AccGlobalApb setVerificationRule(Short verificationRule) {
		this.verificationRule = verificationRule;
		return this;
	}

	public AccGlobalApb setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public AccGlobalApb setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public AccGlobalApb setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}

	public AccGlobalApb setTriggerGroup1(String triggerGroup1) {
		this.triggerGroup1 = triggerGroup1;
		return this;
	}

	public AccGlobalApb setTriggerGroup2(String triggerGroup2) {
		this.triggerGroup2 = triggerGroup2;
		return this;
	}

	public AccGlobalApb setBussinessId(Long bussinessId) {
		this.bussinessId = bussinessId;
		return this;
	}

	public AccGlobalApb setStatus(Long status) {
		this.status = status;
		return this;
	}

	public AccGlobalApb setReverseBussinessId(Long reverseBussinessId) {
		this.reverseBussinessId = reverseBussinessId;
		return this;
	}
}
