/*
 * JPA entity that adds no fields or methods; its state is whatever BaseModel maps.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Entity;

/**
 * 扩展属性关联模块
 */
@Entity
public class HotelExtBaseModel extends BaseModel implements java.io.Serializable{
	private static final long serialVersionUID = 1L;
}
