/*
 * JPA entity for a POS_DININGHALL row with code, name, remark, status and built-in flag. PosDevice
 * points to it through DININGHALL_ID, while this class holds no reference back; each setter
 * returns this for chaining.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * No collection of devices is mapped here, so a hall's devices are reachable only from the
 * PosDevice side.
 */
@Entity
@Table(name = "POS_DININGHALL")
public class PosDiningHall extends BaseModel implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/** 区域code */
	@Column(name = "CODE", length = 50)
	private String code;
	
	/** 区域名称 */
	@Column(name = "NAME", length = 50)
	private String name;
	
	/** 备注*/
	@Column(name = "REMARK", length = 255)
	private String remark;
	
	/** 启用状态 */
	@Column(name = "STATUS")
	private Short status;
	
	/** 是否内置 */
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public Short getStatus() {
		return status;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public PosDiningHall setCode(String code) {
		this.code = code;
		return this;
	}

	public PosDiningHall setName(String name) {
		this.name = name;
		return this;
	}

	public PosDiningHall setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosDiningHall setStatus(Short status) {
		this.status = status;
		return this;
	}

	/**
	 * initFlag is a nullable Boolean, so getInitFlag can return null rather than false until this
	 * is called.
	 */
	public PosDiningHall setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	
}
