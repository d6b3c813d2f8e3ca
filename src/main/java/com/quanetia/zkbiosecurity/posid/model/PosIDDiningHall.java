/*
 * Describes a dining hall as a row of POSID_DININGHALL: a code and a name of up to 50 characters
 * each, integer type settings, an image path and a remark, a short status and two boolean flags.
 * PosIDDevice refers to it through its DININGHALL_ID column, and this class holds no link back to
 * its devices. It only stores values: getters return fields directly, and the hand-written setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_DININGHALL")
public class PosIDDiningHall extends BaseModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Column(name = "CODE", length = 50)
	private String code;

	@Column(name = "NAME", length = 50)
	private String name;

	/**
	 * The three type fields are Integer codes that this class neither checks nor limits, and each
	 * is null when its column is empty.
	 */
	@Column(name = "ORDER_MEAL_TYPE")
	private Integer orderMealType;

	@Column(name = "TYPE")
	private Integer type;

	@Column(name = "ORDER_PAYMENT_TYPE")
	private Integer orderPaymentType;

	@Column(name = "IMAGE_PATH", length = 255)
	private String imagePath;

	@Column(name = "REMARK", length = 255)
	private String remark;

	/**
	 * Status is a Short, unlike the Integer type codes, so its values must fit between -32768 and
	 * 32767.
	 */
	@Column(name = "STATUS")
	private Short status;

	/**
	 * Boolean wrappers, so each flag can be null as well as true or false; unboxing a null one
	 * throws NullPointerException.
	 */
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;

	@Column(name = "INVENTORY_FLAG")
	private Boolean inventoryFlag;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public Integer getOrderMealType() {
		return orderMealType;
	}

	public Integer getType() {
		return type;
	}

	public Integer getOrderPaymentType() {
		return orderPaymentType;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getRemark() {
		return remark;
	}

	public Short getStatus()
	{
		return status;
	}

	public Boolean getInitFlag()
	{
		return initFlag;
	}

	public Boolean getInventoryFlag()
	{
		return inventoryFlag;
	}

	public PosIDDiningHall setCode(String code) {
		this.code = code;
		return this;
	}

	public PosIDDiningHall setName(String name) {
		this.name = name;
		return this;
	}

	public PosIDDiningHall setOrderMealType(Integer orderMealType) {
		this.orderMealType = orderMealType;
		return this;
	}

	public PosIDDiningHall setType(Integer type) {
		this.type = type;
		return this;
	}

	public PosIDDiningHall setOrderPaymentType(Integer orderPaymentType) {
		this.orderPaymentType = orderPaymentType;
		return this;
	}

	public PosIDDiningHall setImagePath(String imagePath) {
		this.imagePath = imagePath;
		return this;
	}

	public PosIDDiningHall setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosIDDiningHall setStatus(Short status)
	{
		this.status = status;
		return this;
	}

	public PosIDDiningHall setInitFlag(Boolean initFlag)
	{
		this.initFlag = initFlag;
		return this;
	}

	public PosIDDiningHall setInventoryFlag(Boolean inventoryFlag)
	{
		this.inventoryFlag = inventoryFlag;
		return this;
	}

    /** Read by the items of POSID_DININGHALL. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "AUTH_AREA_ID", length = 100)
    private String authAreaId;

    /** Read by the items of POSID_DININGHALL. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "AVAILABLE")
    private Boolean available;

    /** Read by the items of POSID_DININGHALL. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "PHOTO_PATH", length = 100)
    private String photoPath;
}
