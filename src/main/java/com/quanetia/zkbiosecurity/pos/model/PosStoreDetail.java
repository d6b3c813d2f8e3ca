package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * JPA reads and writes the annotated fields directly, so the setters below are not called on load.
 * They return this so calls can be chained.
 */
@Entity
@Table(name="POS_STOREDETAIL")
public class PosStoreDetail extends BaseModel implements Serializable {
	
	/**
	 * Keep this at 1 so instances serialized before a field is added or removed still deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 
	 * @Fields CODE : 代码
	 */
	@Column(name = "CODE",length=50)
	private String code;
	
	/** 
	 * @Fields NAME : 名称
	 */
	@Column(name = "NAME",length=50)
	private String name;
	
	/** 
	 * @Fields PRICE : 单价
	 */
	@Column(name = "PRICE")
	private Double price;
	
	/** 
	 * @Fields SALE : 折扣
	 */
	@Column(name = "SALE")
	private Integer sale;
	
	/** 
	 * @Fields BRAND_CODE : 品牌代码
	 */
	@Column(name = "BRAND_CODE",length=100)
	private String brandCode;
	
	/** 
	 * @Fields STATUS : 状态
	 */
	@Column(name = "STATUS")
	private Short status;

	/** 
	 * @return code
	 */
	public String getCode() {
		return code;
	}

	/** 
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/** 
	 * @return price
	 */
	public Double getPrice() {
		// Price and sale are boxed and null for a row that never set them. Unboxing a null into
		// double or int throws NullPointerException.
		return price;
	}

	/** 
	 * @return sale
	 */
	public Integer getSale() {
		return sale;
	}

	/** 
	 * @return brandCode
	 */
	public String getBrandCode() {
		return brandCode;
	}

	/** 
	 * @return status
	 */
	public Short getStatus() {
		return status;
	}

	/**
	 * @param code
	 * @return PosStoreDetail
	 */
	public PosStoreDetail setCode(String code) {
		this.code = code;
		return this;
	}

	/**
	 * @param name
	 * @return PosStoreDetail
	 */
	public PosStoreDetail setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * @param price
	 * @return PosStoreDetail
	 */
	public PosStoreDetail setPrice(Double price) {
		this.price = price;
		return this;
	}

	/**
	 * @param sale
	 * @return PosStoreDetail
	 */
	public PosStoreDetail setSale(Integer sale) {
		this.sale = sale;
		return this;
	}

	/**
	 * @param brandCode
	 * @return PosStoreDetail
	 */
	public PosStoreDetail setBrandCode(String brandCode) {
		// BRAND_CODE holds up to 100 characters, twice the 50 allowed for CODE and NAME.
		this.brandCode = brandCode;
		return this;
	}

	/**
	 * @param status
	 * @return PosStoreDetail
	 */
	public PosStoreDetail setStatus(Short status) {
		this.status = status;
		return this;
	}
	
}
