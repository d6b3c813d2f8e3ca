/*
 * JPA entity for a POS_SPLITTIME row describing a named period with start and end times, a fixed
 * amount, a validity flag, a remark and a status. Nothing here computes with these values; each
 * setter stores its argument and returns this.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "POS_SPLITTIME")
public class PosSplitTime  extends BaseModel implements Serializable{
	
	/**
	 * Fixed at 1; changing it breaks reading instances serialized under the old value.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 编号 */
	@Column(name = "CODE", length = 50)
	private String code;
	
	/** 餐次名 */
	@Column(name = "NAME", length = 50)
	private String name;
	
	/** 餐次开始时间 */
	@Column(name = "START_TIME", length = 20)
	private String startTime;
	
	/** 餐次结束时间 */
	@Column(name = "END_TIME", length = 20)
	private String endTime;
	
	/** 固定金额 */
	@Column(name = "FIXED_MONEY")
	private Double fixedMoney;
	
	/** 是否按照预约点餐 */
	@Column(name = "IS_VALID")
	private Boolean isValid;

	/** 备注*/
	@Column(name = "REMARK", length = 255)
	private String remark;
	
	/** 启用状态 */
	@Column(name = "STATUS")
	private Short status;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Double getFixedMoney() {
		return fixedMoney;
	}

	/**
	 * Returns the stored Boolean as is, so null is possible and is not turned into false.
	 */
	public Boolean getIsValid() {
		return isValid;
	}

	public String getRemark() {
		return remark;
	}

	public Short getStatus() {
		return status;
	}

	public PosSplitTime setCode(String code) {
		this.code = code;
		return this;
	}

	public PosSplitTime setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Start and end times are plain text of up to 20 characters. Nothing parses them or checks
	 * that start precedes end, so their format is whatever the caller writes.
	 */
	public PosSplitTime setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public PosSplitTime setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	/**
	 * No range check is made, so a null, zero or negative fixedMoney is stored as given.
	 */
	public PosSplitTime setFixedMoney(Double fixedMoney) {
		this.fixedMoney = fixedMoney;
		return this;
	}

	public PosSplitTime setIsValid(Boolean isValid) {
		this.isValid = isValid;
		return this;
	}

	public PosSplitTime setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	/**
	 * status is a nullable Short; no set of allowed values is enforced here.
	 */
	public PosSplitTime setStatus(Short status) {
		this.status = status;
		return this;
	}

	
}
