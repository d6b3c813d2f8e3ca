/*
 * Maps rows of HOTEL_SMS_TEMPLATE, alias t, for a grid sorted newest first, with a single edit
 * operation and no delete. The name cell opens the same edit URL under the same permission. Each
 * field maps to one column and is shown in the grid, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Unlike the room type grid, operates lists only edit, so rows cannot be deleted from this grid.
 */
@From(after = "HOTEL_SMS_TEMPLATE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 400, operates = {
		@GridOperate(type = "edit", permission = "hotel:smsTemplate:edit", url = "/hotelSmsTemplate.do?edit", label = "common_op_edit") })
public class HotelSmsTemplateItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;// 短信模板ID
	// In-place editing reuses the edit operation's URL and permission.
	@Column(name = "t.NAME")
	@GridColumn(label = "hotel_sms_template_name", width = "150", columnType = "edit", editUrl = "/hotelSmsTemplate.do?edit", editPermission = "hotel:smsTemplate:edit")
	private String name;// 名称
	@Column(name = "t.CODE")
	@GridColumn(label = "hotel_sms_template_code", width = "150")
	private String code;
	@Column(name = "t.CONTENT")
	@GridColumn(label = "hotel_sms_template_content", width = "600")
	private String content;
	@Column(name = "t.TYPE")
	@GridColumn(label = "hotel_sms_template_type", width = "150")
	private String type;
	// The format string shows 0 with the yes label key and 1 with the no label key; other values
	// have no entry.
	@Column(name = "t.ENABLE")
	@GridColumn(label = "hotel_sms_template_enable", width = "150", format = "0=hotel_sms_template_yes,1=hotel_sms_template_no")
	private Short enable;

	// All fields stay null.
	public HotelSmsTemplateItem() {
	}

	// Does not call super(true) as the other items' id constructors do, so BaseItem's no-argument
	// constructor runs.
	public HotelSmsTemplateItem(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getContent() {
		return content;
	}

	public String getType() {
		return type;
	}

	public Short getEnable() {
		return enable;
	}

	// Each setter returns this, so a template can be filled in one chained expression.
	public HotelSmsTemplateItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelSmsTemplateItem setName(String name) {
		this.name = name;
		return this;
	}

	public HotelSmsTemplateItem setCode(String code) {
		this.code = code;
		return this;
	}

	public HotelSmsTemplateItem setContent(String content) {
		this.content = content;
		return this;
	}

	public HotelSmsTemplateItem setType(String type) {
		this.type = type;
		return this;
	}

	public HotelSmsTemplateItem setEnable(Short enable) {
		this.enable = enable;
		return this;
	}
}
