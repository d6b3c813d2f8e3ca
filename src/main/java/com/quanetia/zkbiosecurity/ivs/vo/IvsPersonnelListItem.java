/*
 * Describes one row of the personnel-list table, alias t, for a grid ordered newest first by
 * t.CREATE_TIME, with two custom row operations whose click names are addPerson and alarmSet. The
 * alarmSet operation names showConvertor, the method below that reads showFlag.
 * IvsParentDeviceRecordItem can hold a list of these items, and every setter returns this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "PERS_PERSONNAL_LIST t ")
@OrderBy(after= "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
operates = {
		@GridOperate(type = "custom", click = "addPerson", label = "ivs_add_person"),
		@GridOperate(type = "custom", click = "alarmSet", label = "ivs_alarmSet", showConvertor = "showConvertor"),
		})
public class IvsPersonnelListItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	// Integer rather than String, so a missing scheme reads as null, not 0.
	@Column(name = "t.SCHEME")
	@GridColumn(label = "ivs_personnal_list_scheme", width = "100", show=false)
	private Integer scheme;

	@Column(name = "t.NAME")
	@GridColumn(label = "ivs_personnal_list_name", width = "135")
	private String name;

	@Column(name = "t.GROUP_STR_ID")
	@GridColumn(label = "ivs_personnal_list_group_str_id", width = "100", show=false)
	private String groupStrId;

	// Codes 2 through 6 each map to a list-type label key; 0, 1 or any code above 6 has no entry.
	@Column(name = "t.TYPE")
	@GridColumn(label = "ivs_personnal_list_type", width = "130",
            format = "2=ivs_personnal_bannedList,3=ivs_personnal_allowList,4=ivs_personnal_redList,5=ivs_personnal_visitorList,6=ivs_personnal_visBanList")
	private String type;

	@Column(name = "t.TAG")
	@GridColumn(label = "ivs_personnal_list_tag", width = "100", show=false)
	private String tag;

	@Column(name = "t.DESCRIPTION")
	private String description;

	// Grid-only, unsortable count column with no @Column, so its value must be set by the caller.
	@GridColumn(label = "ivs_personnal_list_personCount", width = "140", sort = "na")
	private String personCount;
	
    // Filter only: the "in" tag compares t.ID against it to limit a query to chosen lists.
    @Condition(equalTag = "in", value = "t.ID")
	private String inId;
	
	private String domainCode;
	
	private String parentDeviceId;//录像机id
	public IvsPersonnelListItem() {
		super();
	}

	// Id-only constructor; showFlag stays null, so showConvertor returns false for such an item.
	public IvsPersonnelListItem(String id) {
		super();
		this.id = id;
	}

    // Declared among the methods, yet still an ordinary instance field; its null default matters
    // to showConvertor.
    private Boolean showFlag;

    // Unboxes showFlag with null treated as false: setShowFlag(null) or no call gives false,
    // setShowFlag(true) gives true.
    public boolean showConvertor(){
        return showFlag == null ? false : showFlag.booleanValue();
    }

	public IvsPersonnelListItem setId(String id) {
		this.id = id;
		return this;
	}

	public IvsPersonnelListItem setScheme(Integer scheme) {
		this.scheme = scheme;
		return this;
	}

	public IvsPersonnelListItem setName(String name) {
		this.name = name;
		return this;
	}

	public IvsPersonnelListItem setGroupStrId(String groupStrId) {
		this.groupStrId = groupStrId;
		return this;
	}

	public IvsPersonnelListItem setType(String type) {
		this.type = type;
		return this;
	}

	public IvsPersonnelListItem setTag(String tag) {
		this.tag = tag;
		return this;
	}

	public IvsPersonnelListItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public IvsPersonnelListItem setPersonCount(String personCount) {
		this.personCount = personCount;
		return this;
	}
	
	public IvsPersonnelListItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	
	public IvsPersonnelListItem setDomainCode(String domainCode) {
		this.domainCode = domainCode;
		return this;
	}
	
	public IvsPersonnelListItem setParentDeviceId(String parentDeviceId) {
		this.parentDeviceId = parentDeviceId;
		return this;
	}
	
	public IvsPersonnelListItem setShowFlag(Boolean showFlag) {
		this.showFlag = showFlag;
		return this;
	}

	
	// deviceId and manual have no mapping and sit after the setters; Java field order has no
	// effect, and both start null.
	private String deviceId;
	
	private String manual;
	
	public IvsPersonnelListItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	
	public IvsPersonnelListItem setManual(String manual) {
		this.manual = manual;
		return this;
	}
	
	public String getId() {
		return id;
	}

	public Integer getScheme() {
		return scheme;
	}

	public String getName() {
		return name;
	}

	public String getGroupStrId() {
		return groupStrId;
	}

	public String getType() {
		return type;
	}

	public String getTag() {
		return tag;
	}

	public String getDescription() {
		return description;
	}

	public String getPersonCount() {
		return personCount;
	}
	
	public String getInId() {
		return inId;
	}
	
	public String getDomainCode() {
		return domainCode;
	}
	
	public String getParentDeviceId() {
		return parentDeviceId;
	}

	public Boolean getShowFlag() {
		return showFlag;
	}
	

	public String getDeviceId() {
		return deviceId;
	}

	public String getManual() {
		return manual;
	}
}
