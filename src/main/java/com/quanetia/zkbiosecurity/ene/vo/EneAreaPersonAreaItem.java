/*
 * Row of an area grid holding the area's code, name and a person count, each field shown as a grid
 * column. The one row operate opens a person-selection page in a 450 by 900 window, passes the
 * row's id and name as linkId and linkName, and names eneAfterAddAreaPerson as its click handler.
 * Unlike the other items here it has no @From or @Column, so its values come only through the
 * chained setters.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 可通行区域
 *
 */
@GridConfig(operate = true , idField = "id", winHeight = 450, winWidth = 900,
    operates = {
        @GridOperate(type = "select", permission = "ene:areaPerson:addPerson",
            url ="skip.do?page=ene_areaPerson_eneSelectPersonContent&linkId=(id)&linkName=(name)", label = "pers_common_addPerson",
            click = "eneAfterAddAreaPerson")
    }
)
public class EneAreaPersonAreaItem extends BaseItem {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;

	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@GridColumn(label = "base_area_number", width = "120")
	private String code;

	@GridColumn(label = "base_area_name", width = "120")
    private String name;

	// Held as a String, so the caller sets the count as text rather than as a number.
	@GridColumn(label = "pers_common_personCount", width = "140")
    private String personCount;

    // Each setter returns this so calls chain, e.g. new
    // EneAreaPersonAreaItem().setId(a).setName(b).
    public EneAreaPersonAreaItem setId(String id) {
		this.id = id;
		return this;
	}

	public EneAreaPersonAreaItem setCode(String code) {
		this.code = code;
		return this;
	}

	public EneAreaPersonAreaItem setName(String name) {
		this.name = name;
		return this;
	}

	public EneAreaPersonAreaItem setPersonCount(String personCount) {
		this.personCount = personCount;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getPersonCount() {
		return personCount;
	}

}
