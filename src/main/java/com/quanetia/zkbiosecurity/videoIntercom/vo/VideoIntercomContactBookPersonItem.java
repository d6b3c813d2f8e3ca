/*
 * Joins each contact book (t) to its person links in VIDEO_INTERCOM_CONTACT_BOOK_PERSON (lp),
 * newest book first. Because the join is a LEFT JOIN, a book with no linked persons still yields
 * one row whose lp fields, id included, are null. A book with several persons yields one row per
 * link. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 通讯录人员关系item
 */
@From(after = "VIDEO_INTERCOM_CONTACT_BOOK t LEFT JOIN " +
		"VIDEO_INTERCOM_CONTACT_BOOK_PERSON lp ON lp.CONTACT_BOOK_ID=t.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id")
public class VideoIntercomContactBookPersonItem extends BaseItem {
    /**
     * The grid key is the link row's id, not the contact book's.
     */
    @Column(name = "lp.ID")
	@GridColumn(checkbox = true,width = "40", sortNo = 0)
	private String id;

	@Column(name = "lp.CONTACT_BOOK_ID")
	private String contactBookId;

	// 人员id
	@Column(name = "lp.PERS_PERSON_ID")
	private String persPersonId;

    /**
     * A boxed Boolean read from lp, so it is null on the row a LEFT JOIN gives for a book without
     * persons.
     */
    @Column(name = "lp.IS_ADMIN")
	private Boolean isAdmin;

	/**
	 * Filters PERS_PERSON_ID with equalTag "in", so the links of several persons can be fetched in
	 * one query.
	 */
	@Condition(value = "lp.PERS_PERSON_ID", equalTag = "in")
	private String persPersonIdIn;

	// 是否是面板
	@Column(name = "lp.IS_MACHINE")
	private Boolean isMachine;

	public String getId() {
		return id;
	}

	public String getContactBookId() {
		return contactBookId;
	}

	public String getPersPersonId() {
		return persPersonId;
	}

	public Boolean getIsAdmin() {
		return isAdmin;
	}

	public String getPersPersonIdIn() {
		return persPersonIdIn;
	}

	public Boolean getIsMachine() {
		return isMachine;
	}

	public VideoIntercomContactBookPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public VideoIntercomContactBookPersonItem setContactBookId(String contactBookId) {
		this.contactBookId = contactBookId;
		return this;
	}

	public VideoIntercomContactBookPersonItem setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}

	public VideoIntercomContactBookPersonItem setIsAdmin(Boolean isAdmin) {
		this.isAdmin = isAdmin;
		return this;
	}

	public VideoIntercomContactBookPersonItem setPersPersonIdIn(String persPersonIdIn) {
		this.persPersonIdIn = persPersonIdIn;
		return this;
	}

	public VideoIntercomContactBookPersonItem setIsMachine(Boolean isMachine) {
		this.isMachine = isMachine;
		return this;
	}
}
