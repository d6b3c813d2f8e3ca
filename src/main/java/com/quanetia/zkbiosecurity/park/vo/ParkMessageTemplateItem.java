/*
 * Holds one message template read from PARK_MESSAGE_TEMPLATE, newest first, together with delivery
 * details that are not stored in that table. Only the six @Column fields are filled from query
 * columns. sendType, opMode, authIds, pin, the three contact fields and templateMap have no
 * mapping and are set by callers through the chained setters. The grid declares no row operations
 * and only the id checkbox column.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Map;

@From(after = "PARK_MESSAGE_TEMPLATE t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ParkMessageTemplateItem extends BaseItem {
	/**
	 * Serialization version for this class; it stays fixed at 1 while the fields change.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * Subject, content, bottom, sort and name are read from the table but have no grid column, so
	 * they appear only through the getters.
	 */
	@Column(name = "t.SUBJECT")
	private String subject;

	@Column(name = "t.CONTENT")
	private String content;

	@Column(name = "t.BOTTOM")
	private String bottom;

	@Column(name = "t.TEMPLATE_SORT")
	private Integer templateSort;

	@Column(name = "t.TEMPLATE_NAME")
	private String templateName;


	private String sendType;

	private String opMode;

	private String authIds;

	private String pin;

	private String email;

	private String mobilePhone;

	private String whatsappMobileNo;

	/**
	 * Held exactly as passed to setTemplateMap; the getter hands back that same reference, so
	 * changes to the map show through this item.
	 */
	private Map<String, String> templateMap;
	
	/**
	 * Public constants pairing an HTML line break with a plain newline. Being static, they are
	 * read from the class without an instance.
	 */
	public static final String SPLIT_HTML = "<br/>";
	public static final String SPLIT_LINE = "\n";

	public ParkMessageTemplateItem() {
		super();
	}

	/**
	 * Passes flag straight to the BaseItem constructor.
	 */
	public ParkMessageTemplateItem(Boolean flag) {
		super(flag);
	}

	/**
	 * Builds an item holding only its id, calling the base constructor with true.
	 */
	public ParkMessageTemplateItem(String id){
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getSubject() {
		return subject;
	}

	public String getContent() {
		return content;
	}

	public String getBottom() {
		return bottom;
	}

	public Integer getTemplateSort() {
		return templateSort;
	}

	public String getTemplateName() {
		return templateName;
	}

	public String getSendType() {
		return sendType;
	}

	public String getOpMode() {
		return opMode;
	}

	public String getAuthIds() {
		return authIds;
	}

	public String getPin() {
		return pin;
	}

	public String getEmail() {
		return email;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getWhatsappMobileNo() {
		return whatsappMobileNo;
	}

	public Map<String, String> getTemplateMap() {
		return templateMap;
	}

	public ParkMessageTemplateItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkMessageTemplateItem setSubject(String subject) {
		this.subject = subject;
		return this;
	}

	public ParkMessageTemplateItem setContent(String content) {
		this.content = content;
		return this;
	}

	public ParkMessageTemplateItem setBottom(String bottom) {
		this.bottom = bottom;
		return this;
	}

	public ParkMessageTemplateItem setTemplateSort(Integer templateSort) {
		this.templateSort = templateSort;
		return this;
	}

	public ParkMessageTemplateItem setTemplateName(String templateName) {
		this.templateName = templateName;
		return this;
	}

	public ParkMessageTemplateItem setSendType(String sendType) {
		this.sendType = sendType;
		return this;
	}

	public ParkMessageTemplateItem setOpMode(String opMode) {
		this.opMode = opMode;
		return this;
	}

	public ParkMessageTemplateItem setAuthIds(String authIds) {
		this.authIds = authIds;
		return this;
	}

	public ParkMessageTemplateItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public ParkMessageTemplateItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public ParkMessageTemplateItem setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
		return this;
	}

	public ParkMessageTemplateItem setWhatsappMobileNo(String whatsappMobileNo) {
		this.whatsappMobileNo = whatsappMobileNo;
		return this;
	}

	public ParkMessageTemplateItem setTemplateMap(Map<String, String> templateMap) {
		this.templateMap = templateMap;
		return this;
	}

	@Override
	public String toString() {
		// Prints every field, including the unmapped ones; templateMap appears through the map's
		// own toString.
		return "ParkMessageTemplateItem(id=" + this.getId() + ", subject=" + this.getSubject() + ", content=" + this.getContent() + ", bottom=" + this.getBottom() + ", templateSort=" + this.getTemplateSort() + ", templateName=" + this.getTemplateName() + ", sendType=" + this.getSendType() + ", opMode=" + this.getOpMode() + ", authIds=" + this.getAuthIds() + ", pin=" + this.getPin() + ", email=" + this.getEmail() + ", mobilePhone=" + this.getMobilePhone() + ", whatsappMobileNo=" + this.getWhatsappMobileNo() + ", templateMap=" + this.getTemplateMap() + ")";
	}
}
