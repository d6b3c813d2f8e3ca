/*
 * JAXB maps this class to an XML Content element with integer Confirmed and Result children, read
 * and written directly through the fields. Both are boxed Integers, so an absent element leaves
 * null rather than 0.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "Content")
public class UpgradeDeviceStatus {
	@XmlElement(name = "Confirmed")
	private Integer confirmed;
	@XmlElement(name = "Result")
	private Integer result;

	public Integer getConfirmed() {
		return confirmed;
	}

	public Integer getResult() {
		return result;
	}

	public void setConfirmed(Integer confirmed) {
		this.confirmed = confirmed;
	}

	public void setResult(Integer result) {
		this.result = result;
	}
}
