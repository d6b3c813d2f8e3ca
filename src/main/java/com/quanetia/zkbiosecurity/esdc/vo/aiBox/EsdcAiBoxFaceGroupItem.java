/*
 * Describes one face library shown as a grid row: its id, name, library type and number of faces,
 * plus the device it belongs to. Setters chain by returning this, and getters hand the fields back
 * unchanged.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import java.io.Serializable;

@GridConfig(operate = true, minWidth = "200")
public class EsdcAiBoxFaceGroupItem implements Serializable {
	private static final long serialVersionUID = 1L;

	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@GridColumn(label = "esdc_person_library_name", width = "150")
	private String groupName;
	
	/**
	 * The format maps only the values 2 and 3 to list-type keys; any other libType string has no
	 * entry in this mapping.
	 */
	@GridColumn(label = "esdc_person_library_library_type", width = "150", format = "2=esdc_ranking_condition_bannedList,3=esdc_ranking_condition_allowList")
	private String libType;
	
	/**
	 * A primitive int, so an item whose count was never set reports 0 rather than null.
	 */
	@GridColumn(label = "esdc_person_library_person_count", width = "100")
	private int groupFaces;

	private String deviceId;

	public EsdcAiBoxFaceGroupItem() {
		
	}

	/**
	 * Sets only the id; every other field keeps its default, null for the strings and 0 for
	 * groupFaces.
	 */
	public EsdcAiBoxFaceGroupItem(String id) {
		this.id = id;
	}

	public EsdcAiBoxFaceGroupItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcAiBoxFaceGroupItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	public EsdcAiBoxFaceGroupItem setLibType(String libType) {
		this.libType = libType;
		return this;
	}

	/**
	 * Accepts any int, including negative values, with no range check.
	 */
	public EsdcAiBoxFaceGroupItem setGroupFaces(int groupFaces) {
		this.groupFaces = groupFaces;
		return this;
	}

	public EsdcAiBoxFaceGroupItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public String getId() {
		return id;
	}
	
	public String getGroupName() {
		return groupName;
	}
	
	public String getLibType() {
		return libType;
	}
	
	public int getGroupFaces() {
		return groupFaces;
	}
	
	public String getDeviceId() {
		return deviceId;
	}
}
