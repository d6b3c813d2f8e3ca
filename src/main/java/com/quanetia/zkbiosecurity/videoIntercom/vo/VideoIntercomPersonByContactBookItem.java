/*
 * Grid row for contact books read from VIDEO_INTERCOM_CONTACT_BOOK under alias t, newest
 * CREATE_TIME first. Its one row operation is guarded by the
 * videoIntercom:personByContactBook:addPerson permission. It opens the
 * contactBookSelectPersonContent page, with the row's values in the (id) and (name) placeholders
 * and CONTACT_BOOK as modelType, and names afterAddPersonLevelPerson as its click handler.
 * areaIdIn limits the rows to a quoted list of area ids on t.AUTH_AREA_ID.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VIDEO_INTERCOM_CONTACT_BOOK t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400, operates = {
		@GridOperate(type = "select", permission = "videoIntercom:personByContactBook:addPerson", url = "/skip.do?page=videoIntercom_contactBook_contactBookSelectPersonContent&linkId=(id)&linkName=(name)&modelType=CONTACT_BOOK", label = "videoIntercom_contactBook_addPerson", click = "afterAddPersonLevelPerson", iconShow=true,iconUrl="#comm_addPerson")
})
public class VideoIntercomPersonByContactBookItem extends BaseItem {
	
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "videoIntercom_contactBook_name", width = "110", sortNo = 1)
	private String name;
	
	@Column(name = "t.AUTH_AREA_ID")
	private String authAreaId;
	
	// Area name shown in the grid with no @Column, so it is not read from t here; its grid entry
	// sets sort = "na".
	@GridColumn(label = "base_area_name", width = "110", sortNo = 2, sort = "na")
	private String authAreaName;
	
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	
	public VideoIntercomPersonByContactBookItem() {
		
	}
	
	// Passes the flag unchanged to BaseItem's Boolean constructor.
	public VideoIntercomPersonByContactBookItem(Boolean equals) {
		super(equals);
	}
	
	// Unlike the id constructors of the other items in this package, which call super(), this one
	// passes true to BaseItem before setting id.
	public VideoIntercomPersonByContactBookItem(String id) {
		super(true);
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public String getAuthAreaId() {
		return authAreaId;
	}
	
	public String getAuthAreaName() {
		return authAreaName;
	}
	
	public String getAreaIdIn() {
		return areaIdIn;
	}
	
	public VideoIntercomPersonByContactBookItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public VideoIntercomPersonByContactBookItem setName(String name) {
		this.name = name;
		return this;
	}
	
	public VideoIntercomPersonByContactBookItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	
	public VideoIntercomPersonByContactBookItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}
	
	public VideoIntercomPersonByContactBookItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}
	
	@Override
	public String toString() {
		// Builds the text from the getters; null fields print as null.
		return "VideoIntercomPersonByContactBookItem(id=" + this.getId() + ", name=" + this.getName() + ", authAreaId=" + this.getAuthAreaId() + ", authAreaName=" + this.getAuthAreaName() + ", areaIdIn=" + this.getAreaIdIn() + ")";
	}
}
