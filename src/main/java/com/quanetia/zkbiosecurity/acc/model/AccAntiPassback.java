/*
 * Maps a row of ACC_ANTIPASSBACK to a JPA entity holding one rule tied to a device. The rule
 * carries the business object it applies to by id, its rule kind and type, reset settings, an
 * active time window and a time segment id. Two trigger groups are linked one-to-one and are
 * deleted together with the rule. Setters return the same object for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * 反潜
 */
@Entity
@Table(name = "ACC_ANTIPASSBACK")
public class AccAntiPassback extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * optional = false together with nullable = false makes the device mandatory, so a rule cannot
	 * be saved without an AccDevice. Because no fetch type is given, JPA loads the device eagerly
	 * with each rule.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "DEV_ID", nullable = false)
    private AccDevice accDevice;

	@Column(name = "APB_RULE")//反潜(SOFTAPB)or双门互锁(INTERLOCK)
    private Short apbRule;

	/**
	 * Stored as a bare Long id rather than a relation, so the referenced object is neither joined
	 * nor checked by the mapping.
	 */
	@Column(name = "BUSSINESS_ID")//业务id (区域或者逻辑抽象门id)
    private Long bussinessId;
	
	@Column(name = "NAME", length = 100)
    private String name;
	
	@Column(name = "MYTYPE")//区域反潜/设备反潜
    private Short myType; 
	
	@Column(name = "RULE_TYPE")//单向反潜 全局反潜
    private Short apbRuleType;
	
	@Column(name = "MYRULE")//重置规则
    private Integer myRule;
	
	@Column(name = "MYMODE")//1:强制
    private Integer myMode;
    
    @Column(name = "RESET_TIME")
    private Integer resetTime;
    
	@Column(name = "START_TIME")
    private Date startTime;
	
	@Column(name = "END_TIME")
    private Date endTime;
	
	/**
	 * The time segment is kept as an id string, not as an AccTimeSeg relation as in AccAuxIn and
	 * AccAuxOut, so no time segment is loaded with the rule.
	 */
	@Column(name = "TIMESEG_ID")//时间段信息 规则应用时间段
    private String timeSegId;
    
    /**
     * Cascade REMOVE means deleting this rule through the EntityManager also deletes the
     * referenced AccTriggerGroup. Persist is not cascaded, so the group must already be persisted
     * before the rule refers to it.
     */
    @OneToOne(cascade = CascadeType.REMOVE)//双门互锁用！复位触发器
    @JoinColumn(name = "TRIGGER_GROUP1", referencedColumnName = "ID")
    private AccTriggerGroup triggerGroup1;
    
    /**
     * Same cascade as triggerGroup1, joined on the trigger group's ID column. Either link may be
     * null, since neither is marked optional = false.
     */
    @OneToOne(cascade = CascadeType.REMOVE)//双门互锁用！开锁触发器
    @JoinColumn(name = "TRIGGER_GROUP2", referencedColumnName = "ID")
    private AccTriggerGroup triggerGroup2;

	public AccDevice getAccDevice() {
		return accDevice;
	}

	public Short getApbRule() {
		return apbRule;
	}

	public Long getBussinessId() {
		return bussinessId;
	}

	public String getName() {
		return name;
	}

	public Short getMyType() {
		return myType;
	}

	public Short getApbRuleType() {
		return apbRuleType;
	}

	public Integer getMyRule() {
		return myRule;
	}

	public Integer getMyMode() {
		return myMode;
	}

	public Integer getResetTime() {
		return resetTime;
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

	public AccTriggerGroup getTriggerGroup1() {
		return triggerGroup1;
	}

	public AccTriggerGroup getTriggerGroup2() {
		return triggerGroup2;
	}

	public AccAntiPassback setAccDevice(AccDevice accDevice) {
		this.accDevice = accDevice;
		return this;
	}

	public AccAntiPassback setApbRule(Short apbRule) {
		this.apbRule = apbRule;
		return this;
	}

	public AccAntiPassback setBussinessId(Long bussinessId) {
		this.bussinessId = bussinessId;
		return this;
	}

	public AccAntiPassback setName(String name) {
		this.name = name;
		return this;
	}

	public AccAntiPassback setMyType(Short myType) {
		this.myType = myType;
		return this;
	}

	public AccAntiPassback setApbRuleType(Short apbRuleType) {
		this.apbRuleType = apbRuleType;
		return this;
	}

	public AccAntiPassback setMyRule(Integer myRule) {
		this.myRule = myRule;
		return this;
	}

	public AccAntiPassback setMyMode(Integer myMode) {
		this.myMode = myMode;
		return this;
	}

	public AccAntiPassback setResetTime(Integer resetTime) {
		this.resetTime = resetTime;
		return this;
	}

	public AccAntiPassback setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public AccAntiPassback setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public AccAntiPassback setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}

	/**
	 * Replacing a group here only changes the link; the old group is not deleted, because the
	 * REMOVE cascade fires only when this rule itself is removed.
	 */
	public AccAntiPassback setTriggerGroup1(AccTriggerGroup triggerGroup1) {
		this.triggerGroup1 = triggerGroup1;
		return this;
	}

	public AccAntiPassback setTriggerGroup2(AccTriggerGroup triggerGroup2) {
		this.triggerGroup2 = triggerGroup2;
		return this;
	}
}
