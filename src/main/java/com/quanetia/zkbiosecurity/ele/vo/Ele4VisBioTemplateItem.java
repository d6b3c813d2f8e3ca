/*
 * Holds one biometric template for a pin: id, index, duress flag, template text and type. It can
 * be built from a query result row, where a raw template id of 16 or more marks duress and is
 * reduced by 16, or from explicit values. The class is also its own Comparator and orders only by
 * the duress flag.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.Comparator;

public class Ele4VisBioTemplateItem implements Serializable, Comparator<Ele4VisBioTemplateItem>{
	private static final long serialVersionUID = 1L;
	
	private String pin;
	private Short templateId;
	private Short templateIndex;
	private Boolean duress;//胁迫指纹标识
	private String template;
	private Short type;//生物模板类型
	
	public Ele4VisBioTemplateItem() {
	}
	
	/**
	 * Reads elements 1, 2, 4, 5 and 6 of the row. A null pin or template becomes an empty string,
	 * while null shorts stay null. The casts need those elements to be Short, or a
	 * ClassCastException is thrown.
	 */
	public Ele4VisBioTemplateItem(Object[] personObj) {
		
		this.pin = (personObj[1] != null) ? personObj[1].toString() : "" ;
		this.templateId = (personObj[2] != null) ? (Short)personObj[2] : null ;
		Boolean isDuress = false;
		// 模板号大于等于16表示胁迫指纹，实际模板号需减去16
		if(templateId != null && templateId >= 16) {
			// Example: a raw id of 18 is stored as 2 with duress true, while a raw id of 5 stays 5
			// with duress false.
			templateId = (short) (templateId - 16) ;
			isDuress = true;
		}
		this.duress = isDuress;
		this.template = (personObj[4] != null) ? personObj[4].toString() : "" ;
		this.type = (personObj[5] != null) ? (Short)personObj[5] : null ;
		this.templateIndex = (personObj[6] != null) ? (Short)personObj[6] : null ;
	}
	
	public Ele4VisBioTemplateItem(String pin, Short templateId, Short templateIndex,Boolean duress, String template, Short type) {
		super();
		this.pin = pin;
		this.templateId = templateId;
		this.templateIndex = templateIndex;
		this.duress = duress;
		this.template = template;
		this.type = type;
	}
	
	/**
	 * Only pin, id and type are set. Index, duress and template stay null.
	 */
	public Ele4VisBioTemplateItem(String pin, Short templateId, Short type) {
		super();
		this.pin = pin;
		this.templateId = templateId;
		this.type = type;
	}
	

	/**
	 * Only the pin is set; every other field stays null.
	 */
	public Ele4VisBioTemplateItem(String pin) {
		super();
		this.pin = pin;
	}

	public String getPin() {
		return pin;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}
	public Short getTemplateId() {
		return templateId;
	}
	public void setTemplateId(Short templateId) {
		// Sets duress true for ids of 16 or more but keeps the id as given, so an id of 18 stays
		// 18 here.
		this.duress = (templateId >= 16);
		this.templateId = templateId;
	}
	public short getTemplateIndex() {
		return templateIndex;
	}
	public void setTemplateIndex(Short templateIndex) {
		this.templateIndex = templateIndex;
	}
	public Boolean getDuress() {
		return duress;
	}
	public void setDuress(Boolean duress) {
		this.duress = duress;
	}
	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
	public Short getType() {
		return type;
	}
	public void setType(Short type) {
		this.type = type;
	}

	/**
	 * In a sort, this puts non-duress templates before duress ones, e.g. compare(duress, plain)
	 * gives 1. A stable sort such as List.sort keeps the original order among equal ones.
	 */
	@Override
	public int compare(Ele4VisBioTemplateItem o1, Ele4VisBioTemplateItem o2) {
		
		// Returns 1 only when just o1 is duress, 0 when both are or neither is, and -1 when just o2
		// is.
		if(o1.getDuress()  && !o2.getDuress()) {
			return 1;
		} else if (o1.getDuress().equals(o2.getDuress())) {
			return 0;
		} else {
			return -1;
		}
	}
	
}
