/*
 * Grid row for a contact picker, with a 40-wide checkbox column bound to id, one column for the
 * contact, and row operations turned off. selectId and type carry no annotation and are only
 * stored and read back. Setters return void, so calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class AccLinkageSelectContactItem extends BaseItem implements Serializable {
	/**
	  * id
	 */
	@GridColumn(checkbox = true, width = "40")
	private String id;

	/**
	 * 联系人
	 */
	@GridColumn(label = "system_systemClient_contacts")
	private String contact;

	private String selectId;

	private String type;

	public String getId() {
		return id;
	}

	public String getContact() {
		return contact;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getType() {
		return type;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public void setType(String type) {
		this.type = type;
	}
}
