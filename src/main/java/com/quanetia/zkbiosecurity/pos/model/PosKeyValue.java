/*
 * JPA entity for a POS_KEYVALUE row holding a code, a fixed price and a status, each changed
 * through setters that return this for chaining.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "POS_KEYVALUE")
public class PosKeyValue extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/** 金额编号 */
	@Column(name = "CODE", length = 50)
	private String code;
	
	/** 固定金额 */
	@Column(name = "PRICE")
	private Double price;
	
	/** 启用状态 */
	@Column(name = "STATUS")
	private Short status;

	public String getCode() {
		return code;
	}

	public Double getPrice() {
		return price;
	}

	public Short getStatus() {
		return status;
	}


	public PosKeyValue setCode(String code) {
		this.code = code;
		return this;
	}

	/**
	 * No range check is made, so zero, negative or null prices are stored exactly as given.
	 */
	public PosKeyValue setPrice(Double price) {
		this.price = price;
		return this;
	}

	public PosKeyValue setStatus(Short status) {
		this.status = status;
		return this;
	}
}
