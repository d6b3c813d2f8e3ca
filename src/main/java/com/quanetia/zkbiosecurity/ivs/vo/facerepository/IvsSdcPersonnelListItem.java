/*
 * Holds one row of the personnel list table for a grid sorted newest first by t.CREATE_TIME, with
 * a custom addPerson action on each row. Column-bound fields carry the list's stored attributes,
 * while personCount, groupId, enabled, threshold and the device and domain fields have no @Column,
 * so they hold only what a caller sets. Chained setters fill a row and plain getters read it back.
 */
package com.quanetia.zkbiosecurity.ivs.vo.facerepository;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 人员名单
 */
@From(after = "PERS_PERSONNAL_LIST t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField="id",operate = true, operates = {
		@GridOperate(type = "custom", label = "ivs_add_person",click = "addPerson")
		})
public class IvsSdcPersonnelListItem extends BaseItem implements Serializable {
	// Pinned so the serialized form keeps the same version id when the class is edited and
	// rebuilt.
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	// An Integer rather than int, so a row with no scheme keeps null instead of 0; the column is
	// hidden.
	@Column(name = "t.SCHEME")
	@GridColumn(label = "hw_personnal_list_scheme", width = "100",show = false)
	private Integer scheme;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "ivs_personnal_list_name", width = "100")
	private String name;
	
	@Column(name = "t.GROUP_STR_ID")
	@GridColumn(label = "hw_personnal_list_group_str_id", width = "100", show = false)
	private String groupStrId;
	
	// The type is a string code mapped by the format: "2" shows ivs_personnal_bannedList, "3" the
	// allow list key and "4" the red list key, while other codes have no label entry.
	@Column(name = "t.TYPE")
	@GridColumn(label = "ivs_personnal_list_type", width = "100", format = "2=ivs_personnal_bannedList,3=ivs_personnal_allowList,4=ivs_personnal_redList")
	private String type;
	
	@Column(name = "t.TAG")
	@GridColumn(label = "hw_personnal_list_tag", width = "100", show = false)
	private String tag;
	 
	@Column(name = "t.DESCRIPTION")
	private String description;
	 
	// A string with no @Column, so the count shown is whatever a caller sets, not a value read
	// through this mapping.
	@GridColumn(label = "ivs_personnal_list_personCount", width = "100")
	private String personCount;
	  
	// Filter input compared with t.ID using equalTag in; it has no grid column.
	@Condition(equalTag = "in", value = "t.ID")
	private String inId;
	private String domainCode;
	private String parentDeviceId;
	  
	// Shares the hidden label key of groupStrId but is not bound to any column.
	@GridColumn(label = "hw_personnal_list_group_str_id", width = "100" , show = false)
	private String groupId;

	// A primitive int shown through the hwConvertToIcon converter as a custom column, so a row
	// where it is never set carries 0.
	@GridColumn(label="esdc_device_library_on_control",convert = "hwConvertToIcon",width = "100",columnType="custom")
	private int enabled;
	
	// Also a primitive, so a row without a threshold set shows 0 in its 70-wide column.
	@GridColumn(label="esdc_device_library_threshold",width = "70")
	private int threshold;
	
	private String deviceId;
	
	private String manual;
		  
	// The no-argument constructor leaves every field at its default; the second sets only id,
	// leaving enabled and threshold at 0 and the other fields null.
	public IvsSdcPersonnelListItem() { }
	  
	public IvsSdcPersonnelListItem(String id) { this.id = id; }

	// Setters return this so calls chain, for example new
	// IvsSdcPersonnelListItem(id).setEnabled(1).setThreshold(80).
	public IvsSdcPersonnelListItem setId(String id){
		this.id = id;
		return this;
	}
	
	public IvsSdcPersonnelListItem setScheme(Integer scheme){
		this.scheme = scheme;
		return this;
	}

	public IvsSdcPersonnelListItem setName(String name){
		this.name = name;
		return this;
	}

	public IvsSdcPersonnelListItem setGroupStrId(String groupStrId){
		this.groupStrId = groupStrId;
		return this;
	}

	public IvsSdcPersonnelListItem setType(String type){
		this.type = type;
		return this;
	}

	public IvsSdcPersonnelListItem setTag(String tag){
		this.tag = tag;
		return this;
	}

	public IvsSdcPersonnelListItem setDescription(String description){
		this.description = description;
		return this;
	}

	public IvsSdcPersonnelListItem setPersonCount(String personCount){
		this.personCount = personCount;
		return this;
	}

	public IvsSdcPersonnelListItem setInId(String inId){
		this.inId = inId;
		return this;
	}

	public IvsSdcPersonnelListItem setDomainCode(String domainCode){
		this.domainCode = domainCode;
		return this;
	}

	public IvsSdcPersonnelListItem setParentDeviceId(String parentDeviceId){
		this.parentDeviceId = parentDeviceId;
		return this;
	}

	public IvsSdcPersonnelListItem setGroupId(String groupId){
		this.groupId = groupId;
		return this;
	}

	public IvsSdcPersonnelListItem setEnabled(int enabled){
		this.enabled = enabled;
		return this;
	}

	public IvsSdcPersonnelListItem setThreshold(int threshold){
		this.threshold = threshold;
		return this;
	}

	public IvsSdcPersonnelListItem setDeviceId(String deviceId){
		this.deviceId = deviceId;
		return this;
	}

	public IvsSdcPersonnelListItem setManual(String manual){
		this.manual = manual;
		return this;
	}

	public String getId(){
		return this.id;
	}
	public Integer getScheme(){
		return this.scheme;
	}
	public String getName(){
		return this.name;
	}
	public String getGroupStrId(){
		return this.groupStrId;
	}
	public String getType(){
		return this.type;
	}
	public String getTag(){
		return this.tag;
	}
	public String getDescription(){
		return this.description;
	}
	public String getPersonCount(){
		return this.personCount;
	}
	public String getInId(){
		return this.inId;
	}
	public String getDomainCode(){
		return this.domainCode;
	}
	public String getParentDeviceId(){
		return this.parentDeviceId;
	}
	public String getGroupId(){
		return this.groupId;
	}
	public int getEnabled(){
		return this.enabled;
	}
	public int getThreshold(){
		return this.threshold;
	}
	public String getDeviceId(){
		return this.deviceId;
	}
	public String getManual(){
		return this.manual;
	}
	
}
