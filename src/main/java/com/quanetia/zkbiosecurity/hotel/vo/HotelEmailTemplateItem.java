/*
 * Describes one email template row of HOTEL_EMAIL_TEMPLATE for the annotation-driven grid, with
 * each field bound to a t. column and shown as a grid column. Editing is reachable two ways, the
 * row edit operation and the clickable name column, and both point to the same edit url under the
 * same permission, so changing one without the other makes them diverge. The enable flag uses 0
 * for yes and 1 for no.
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
 * Newest templates come first by CREATE_TIME, and the edit window opens 800 wide and 900 high.
 */
@From(after = "HOTEL_EMAIL_TEMPLATE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 900,
        winWidth = 800,
        operates = {@GridOperate(type = "edit",permission = "hotel:emailTemplate:edit",url = "/hotelEmailTemplate.do?edit",label = "common_op_edit")})
public class HotelEmailTemplateItem extends BaseItem {

	/**
	 * 邮件模板ID
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width = "40")
	private String id;

	/**
	 * 名称
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "hotel_email_template_name",width = "150" ,columnType = "edit",editUrl = "/hotelEmailTemplate.do?edit",editPermission = "hotel:emailTemplate:edit")
	private String name;

	/**
	 * 编码
	 */
	@Column(name = "t.CODE")
	@GridColumn(label = "hotel_email_template_code",width = "150")
	private String code;

	/**
	 * 内容
	 */
	@Column(name = "t.CONTENT")
	@GridColumn(label = "hotel_email_template_content",width = "600")
	private String content;

	/**
	 * 是否启用（0：是，1：否）
	 */
	@Column(name = "t.ENABLE")
	@GridColumn(label = "hotel_email_template_enable",width = "150" ,format = "0=hotel_email_template_yes,1=hotel_email_template_no")
	private Short enable;

	/**
	 * 构造函数
	 */
	public HotelEmailTemplateItem() {

	}

	/**
	 * 构造函数
	 */
	public HotelEmailTemplateItem(Boolean init) {
		// Hands the init flag to BaseItem unchanged and leaves every field null.
		super(init);
	}

	/**
	 * 构造函数
	 * 
	 * @param id
	 *            主键
	 */
	public HotelEmailTemplateItem(String id) {
		// Passes true to BaseItem and fills only the id.
		super(true);
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the enable
	 */
	public Short getEnable() {
		return enable;
	}

	/**
	 * @param id
	 */
	public HotelEmailTemplateItem setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * @param name
	 */
	public HotelEmailTemplateItem setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * @param code
	 */
	public HotelEmailTemplateItem setCode(String code) {
		this.code = code;
		return this;
	}

	/**
	 * @param content
	 */
	public HotelEmailTemplateItem setContent(String content) {
		this.content = content;
		return this;
	}

	/**
	 * @param enable
	 */
	public HotelEmailTemplateItem setEnable(Short enable) {
		// 0 means enabled and 1 disabled, the reverse of a usual boolean; the grid format maps
		// them to the yes and no labels.
		this.enable = enable;
		return this;
	}
}
