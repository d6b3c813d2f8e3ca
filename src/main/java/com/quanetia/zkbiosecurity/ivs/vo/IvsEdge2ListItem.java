/*
 * Represents a row of IVS_EDGE2LIST that links a parent device id to a personnel list id, listed
 * newest CREATE_TIME first, with grid operations switched on but none declared. Setters return
 * this so values can be chained.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "IVS_EDGE2LIST t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
        operates = {}
)
public class IvsEdge2ListItem extends BaseItem implements Serializable{

	@Column(name="t.ID")
	private String id;
	
	@Column(name="t.PARENT_ID")
	private String parentDeviceId;
	
	@Column(name="t.PERSONNAL_LIST_ID")
	private String personnelListId;
	
    // Has no @Column, so no query column fills it; it is only set and read through its accessors.
    private String personnelListIds;

	public IvsEdge2ListItem(){
	}
	public IvsEdge2ListItem(String id){
		this.id = id;
	}
	
	// Like every setter here, assigns the field and returns this for chaining.
	public IvsEdge2ListItem setId(String id) {
		this.id = id;
		return this;
	}
	public IvsEdge2ListItem setParentDeviceId(String parentDeviceId) {
		this.parentDeviceId = parentDeviceId;
		return this;
	}
	public IvsEdge2ListItem setPersonnelListId(String personnelListId) {
		this.personnelListId = personnelListId;
		return this;
	}

    public IvsEdge2ListItem setPersonnelListIds(String personnelListIds) {
        this.personnelListIds = personnelListIds;
        return this;
    }

    public String getId(){
		return id;
	}
	public String getParentDeviceId(){
		return parentDeviceId;
	}
	public String getPersonnelListId(){
		return personnelListId;
	}
    public String getPersonnelListIds() {
        return personnelListIds;
    }

}
