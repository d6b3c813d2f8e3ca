/*
 * Holds one SMS message template as a JPA entity in HOTEL_SMS_TEMPLATE, with a name, a code, the
 * message body, an enable flag and a format type. The body is mapped as a large object so long
 * texts fit. Chained setters build a template in one expression.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "HOTEL_SMS_TEMPLATE")
public class HotelSmsTemplate extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * 短信模版名称
	 */
	@Column(name = "NAME")
	private String name;
	/**
	 * 短信模版编号
	 */
	@Column(name = "CODE")
	private String code;
	/**
	 * 短信模版内容
	 */
	@Column(name = "CONTENT")
	@Lob
	private String content;
	/**
	 * 是否启用
	 */
	@Column(name = "ENABLE")
	private Short enable;
	/**
	 * 参数1：直接使用 3：高级格式
	 */
	@Column(name = "TYPE")
	private String type;

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getContent() {
		return content;
	}

	public Short getEnable() {
		return enable;
	}

	public String getType() {
		return type;
	}

	public HotelSmsTemplate setName(String name) {
		this.name = name;
		return this;
	}

	public HotelSmsTemplate setCode(String code) {
		this.code = code;
		return this;
	}

	public HotelSmsTemplate setContent(String content) {
		this.content = content;
		return this;
	}

	public HotelSmsTemplate setEnable(Short enable) {
		this.enable = enable;
		return this;
	}

	/**
	 * The type is kept as text, so callers must compare it with string values rather than numbers.
	 */
	public HotelSmsTemplate setType(String type) {
		this.type = type;
		return this;
	}
}
