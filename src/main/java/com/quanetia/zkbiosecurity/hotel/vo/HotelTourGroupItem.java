/*
 * Describes one row of the tour-group list: each annotated field maps a column of HOTEL_TOURGROUP
 * (alias t) and a grid column, and rows are listed newest first by t.CREATE_TIME. The grid config
 * adds edit and delete actions, each gated by its own permission string and posting to its own
 * URL. Constructors fill only the fields they take, and setters return the same object so calls
 * can be chained.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "HOTEL_TOURGROUP t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
		@GridOperate(type = "edit", permission = "hotel:tourGroup:edit", url = "/hotelTourGroup.do?edit", label = "编辑"),// 编辑按钮操作
		@GridOperate(type = "del", permission = "hotel:tourGroup:del", url = "/hotelTourGroup.do?delete", label = "删除")// 删除按钮操作
})
public class HotelTourGroupItem extends BaseItem {

	// As the grid's idField, this value identifies the row that the edit and delete actions
	// target, and it is shown as the 40-wide checkbox column.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	@Column(name = "t.TEAMNAME")
	@GridColumn(label = "hotel_travelAgent_name")
	private String teamName;

	@Column(name = "t.COMPANY")
	@GridColumn(label = "hotel_reserve_companyName")
	private String company;

	public HotelTourGroupItem() {
		super();
	}

	public HotelTourGroupItem(Boolean equals) {
		super(equals);
	}

	// Passes true to the superclass, the same as calling the Boolean constructor with true, and
	// sets only id, leaving teamName and company null.
	public HotelTourGroupItem(String id) {
		super(true);
		this.id = id;
	}

	// Uses the no-argument superclass constructor, unlike the id-only constructor, and sets all
	// three fields.
	public HotelTourGroupItem(String id, String teamName, String company) {
		super();
		this.id = id;
		this.teamName = teamName;
		this.company = company;
	}

	public String getId() {
		return id;
	}

	public String getTeamName() {
		return teamName;
	}

	public String getCompany() {
		return company;
	}

	public HotelTourGroupItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelTourGroupItem setTeamName(String teamName) {
		this.teamName = teamName;
		return this;
	}

	public HotelTourGroupItem setCompany(String company) {
		this.company = company;
		return this;
	}


}
