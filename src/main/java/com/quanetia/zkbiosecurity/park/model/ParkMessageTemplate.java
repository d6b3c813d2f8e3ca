/*
 * Persists a message template in PARK_MESSAGE_TEMPLATE as a subject, a body, a closing line, a
 * sort number and a name, each of them nullable.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 短信模板
 */
@Entity
@Table(name = "PARK_MESSAGE_TEMPLATE")
public class ParkMessageTemplate extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "SUBJECT", unique = false, nullable = true, length = 50, precision = 0)
	private String subject;

	/**
	 * The body is capped at 200 characters, while subject, bottom and name allow 50.
	 */
	@Column(name = "CONTENT", unique = false, nullable = true, length = 200, precision = 0)
	private String content;

	@Column(name = "BOTTOM", unique = false, nullable = true, length = 50, precision = 0)
	private String bottom;

	@Column(name = "TEMPLATE_SORT", unique = false, nullable = true, precision = 0)
	private Integer templateSort;

	@Column(name = "TEMPLATE_NAME", unique = false, nullable = true, length = 50, precision = 0)
	private String templateName;

	/**
	 * JPA needs a no-arg constructor to build loaded rows, and declaring the id constructor
	 * removes Java's implicit one, so this constructor must stay.
	 */
	public ParkMessageTemplate(){

	}
	/**
	 * Sets only the inherited id and leaves every other field null, so the instance carries
	 * identity and nothing else.
	 */
	public ParkMessageTemplate(String id){
		this.id = id;
	}
	public String getSubject(){
		return subject;
	}

	public String getContent(){
		return content;
	}

	public String getBottom(){
		return bottom;
	}

	public Integer getTemplateSort(){
		return templateSort;
	}

	public String getTemplateName(){
		return templateName;
	}

	public ParkMessageTemplate setSubject(String subject) {
		this.subject = subject;
		return this;
	}

	public ParkMessageTemplate setContent(String content) {
		this.content = content;
		return this;
	}

	public ParkMessageTemplate setBottom(String bottom) {
		this.bottom = bottom;
		return this;
	}

	public ParkMessageTemplate setTemplateSort(Integer templateSort) {
		this.templateSort = templateSort;
		return this;
	}

	public ParkMessageTemplate setTemplateName(String templateName) {
		this.templateName = templateName;
		return this;
	}
}
