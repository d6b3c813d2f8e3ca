/*
 * Maps rows of VIDEO_INTERCOM_CONTACT_BOOK, aliased v, for a contact-book grid ordered oldest
 * first by CREATE_TIME. The grid shows a checkbox on id, an inline-editable name, the area name
 * and the remark. It also has two row operations, each gated by its own videoIntercom:contactBook
 * permission: edit opens /videoIntercomContactBook.do?edit, and a custom action runs
 * contactBookAddDevice. Three @Condition fields narrow the query by book ids or area ids, and
 * setters return this for chaining.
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

/**
 * 可视对讲通讯录item
 */
@From(after = "VIDEO_INTERCOM_CONTACT_BOOK v")
@OrderBy(after = "v.CREATE_TIME ASC")
@GridConfig(operate=true,idField ="id", winHeight = 300, winWidth = 450, operates = {
        @GridOperate(type = "edit", permission = "videoIntercom:contactBook:edit",
                url = "/videoIntercomContactBook.do?edit", label = "common_op_edit"),
        @GridOperate(type = "custom", click = "contactBookAddDevice",
                permission = "videoIntercom:contactBook:addDevice", label = "videoIntercom_contactBook_addDevice",
                iconShow = true, iconUrl = "#comm_add")
})
public class VideoIntercomContactBookItem extends BaseItem {

	@Column(name = "v.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	// Editing the cell in place uses the same URL and permission as the edit row operation, so a
	// change to one should be matched in the other.
	@Column(name = "v.NAME")
	@GridColumn(columnType = "edit", label = "videoIntercom_contactBook_name",
            editPermission = "videoIntercom:contactBook:edit",
            editUrl = "/videoIntercomContactBook.do?edit", width = "200", sortNo = 1)
	private String name;

	// This field has no @Column, so the query does not supply it. It stays null in the grid unless
	// it is set through setAuthAreaName.
	@GridColumn(label = "base_area_name", width = "200", sortNo = 2)
	private String authAreaName;

	@Column(name = "v.REMARK")
	@GridColumn(label = "common_remark", width = "200", sortNo = 3)
	private String remark;

	@Column(name = "v.AUTH_AREA_ID")
	private String authAreaId;

    // inId and notInId apply in and not in to v.ID through equalTag. areaIds below instead uses a
    // full IN (%s) template with quote formatting on v.AUTH_AREA_ID.
    @Condition(value = "v.ID", equalTag = "in")
    private String inId;

    @Condition(value = "v.ID", equalTag = "not in")
    private String notInId;

    @Condition(value = "v.AUTH_AREA_ID IN (%s)",formatType = "quote")
    private String areaIds;

	public VideoIntercomContactBookItem() {
		super();
	}

	// Lets the no-argument BaseItem constructor run implicitly, rather than passing true as the
	// String constructors of the other items do.
	public VideoIntercomContactBookItem(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getRemark() {
		return remark;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getAreaIds() {
		return areaIds;
	}

	public VideoIntercomContactBookItem setId(String id) {
		this.id = id;
		return this;
	}

	public VideoIntercomContactBookItem setName(String name) {
		this.name = name;
		return this;
	}

	public VideoIntercomContactBookItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public VideoIntercomContactBookItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public VideoIntercomContactBookItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public VideoIntercomContactBookItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public VideoIntercomContactBookItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public VideoIntercomContactBookItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	@Override
	public String toString() {
		// Lists all eight fields in declaration order, and a null field prints as "null".
		return "VideoIntercomContactBookItem(id=" + this.getId() + ", name=" + this.getName() + ", authAreaName=" + this.getAuthAreaName() + ", remark=" + this.getRemark() + ", authAreaId=" + this.getAuthAreaId() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", areaIds=" + this.getAreaIds() + ")";
	}
}
