/*
 * Maps rows of PERS_PERSONNAL_LIST, aliased t and ordered newest first by CREATE_TIME, for a
 * list-picking grid whose operation set is empty, so no per-row actions are declared. The stored
 * list type binds to listType, whose format covers values 2 to 6, while a separate unannotated
 * type field is kept apart from it. inId and notInId add in and not in conditions on t.ID, so a
 * query can include or leave out given lists; parentDeviceId and selectId carry no annotations.
 */
package com.quanetia.zkbiosecurity.ivs.vo.pers;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 人员管理下 名单管理实体类
 * 
 */
@From(after = "PERS_PERSONNAL_LIST t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",operates={
})
public class IvsPersonnalListSelectItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	// GridConfig names this field as its idField, and its grid column is the row checkbox.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	/** 预警 */
	@Column(name = "t.SCHEME")
	@GridColumn(label = "ivs_personnal_list_scheme", width = "100", show = false)
	private Integer scheme;
	/** 名称 */
	@Column(name = "t.NAME")
	@GridColumn(label = "ivs_personnal_list_name", width = "100")
	private String name;
	/** 分组码 */
	@Column(name = "t.GROUP_STR_ID")
	@GridColumn(label = "ivs_personnal_list_group_str_id", width = "100", show = false)
	private String groupStrId;
	/** 类型（1、控名单，2黑名单，3白名单，4普名单，5访客名单） */
	@Column(name = "t.TYPE")
	@GridColumn(label = "ivs_personnal_list_type", width = "100", format = "2=ivs_personnal_bannedList,3=ivs_personnal_allowList,4=ivs_personnal_redList,5=ivs_personnal_visitorList,6=ivs_personnal_visBanList")
	private String listType;
	/** 标签 */
	@Column(name = "t.TAG")
	@GridColumn(label = "ivs_personnal_list_tag", width = "100", show = false)
	private String tag;
	/** 描述 */
	@Column(name = "t.DESCRIPTION")
	@GridColumn(label = "ivs_personnal_list_description", width = "100")
	private String description;

	// Has a grid column but no @Column, so these annotations do not fill it from t.
	@GridColumn(label = "ivs_personnal_list_personCount", width = "100")
	private String personCount;
	/** 人员列表id */
	@Condition(equalTag = "in", value = "t.ID")
	private String inId;
	
	// Tests the same column as inId with the opposite operator, letting a caller keep given list
	// ids out of the result.
	@Condition(equalTag = "not in", value = "t.ID")
	private String notInId;
	
	/** 相机信息 */
	private String parentDeviceId;
	
	/** 当前选中ID*/
	private String selectId;
	
	/** 名单的类型*/
	private String type;
	
	// Leaves every field null.
	public IvsPersonnalListSelectItem() {
	}

	// Sets only id; all other fields stay null.
	public IvsPersonnalListSelectItem(String id) {
		this.id = id;
	}
	
    public IvsPersonnalListSelectItem setId(String id) {
		this.id = id;
		return this;
	}
    public IvsPersonnalListSelectItem setScheme(Integer scheme) {
		this.scheme = scheme;
		return this;
	}
	public IvsPersonnalListSelectItem setName(String name) {
		this.name = name;
		return this;
	}
	public IvsPersonnalListSelectItem setGroupStrId(String groupStrId) {
		this.groupStrId = groupStrId;
		return this;
	}
	// Writes listType, the field bound to t.TYPE; setType below writes the separate type field, so
	// the two can hold different values.
	public IvsPersonnalListSelectItem setListType(String listType) {
		this.listType = listType;
		return this;
	}
	public IvsPersonnalListSelectItem setTag(String tag) {
		this.tag = tag;
		return this;
	}
	public IvsPersonnalListSelectItem setDescription(String description) {
		this.description = description;
		return this;
	}
	public IvsPersonnalListSelectItem setPersonCount(String personCount) {
		this.personCount = personCount;
		return this;
	}
	public IvsPersonnalListSelectItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	
	public IvsPersonnalListSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

    public IvsPersonnalListSelectItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }
    
    public IvsPersonnalListSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
    
    // Writes only the unannotated type field and leaves listType untouched.
    public IvsPersonnalListSelectItem setType(String type) {
        this.type = type;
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

	public String getListType() {
		return listType;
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
	
	public String getNotInId() {
		return notInId;
	}
	
    public String getParentDeviceId() {
        return parentDeviceId;
    }
    
    public String getSelectId() {
        return selectId;
    }
    
    public String getType() {
        return type;
    }
}
