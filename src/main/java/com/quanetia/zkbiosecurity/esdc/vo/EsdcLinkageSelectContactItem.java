/*
 * Row of a contact-picking grid with winWidth 600 and winHeight 400. The id is the checkbox column
 * and contact is the one labelled column. selectId and type travel alongside each row without grid
 * columns, and the setters return void.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(	
		operate = false, 
		idField = "id",
		winHeight = 400,
		winWidth = 600)
public class EsdcLinkageSelectContactItem extends BaseItem implements Serializable {
	@GridColumn(checkbox = true, width = "40")
	private String id;

	@GridColumn(label="system_systemClient_contacts")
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
