/*
 * Holds one row describing a device linked to a person: the link's id, person and device ids, the
 * device serial number, name and IP address, and an area id, each read back unchanged by its
 * getter.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SIS_PERSON_DEVICE t")
@GridConfig(operate = true, idField = "id")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SisDeviceInPersonItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	@Column(name = "t.PERS_PERSON_ID")
	private String personId;
	
	@Column(name = "t.SIS_DEVICE_ID")
	private String sisDeviceId;
	
	@GridColumn(label = "common_dev_sn", width = "100")
	private String sn;
	
	@GridColumn(label = "common_dev_name", width = "120")
	private String name;
	
	@GridColumn(label = "common_ipAddress", width = "120")
	private String ip;
	
	/**
	 * Has neither a column nor a grid annotation.
	 */
	private String authAreaId;

	/**
	 * Every setter returns this, so calls chain, as in setId(a).setName(b).
	 */
	public SisDeviceInPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public SisDeviceInPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public SisDeviceInPersonItem setSisDeviceId(String sisDeviceId) {
		this.sisDeviceId = sisDeviceId;
		return this;
	}

	public SisDeviceInPersonItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public SisDeviceInPersonItem setName(String name) {
		this.name = name;
		return this;
	}

	public SisDeviceInPersonItem setIp(String ip) {
		this.ip = ip;
		return this;
	}

	public SisDeviceInPersonItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getPersonId() {
		return personId;
	}

	public String getSisDeviceId() {
		return sisDeviceId;
	}

	public String getSn() {
		return sn;
	}

	public String getName() {
		return name;
	}

	public String getIp() {
		return ip;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

}
