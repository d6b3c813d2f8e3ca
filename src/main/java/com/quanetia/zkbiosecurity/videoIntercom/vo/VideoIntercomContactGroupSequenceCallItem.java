/*
 * Row view of a contact group's sequence-call entries, read from
 * VIDEO_INTERCOM_CONTACT_GROUP_SEQUENCE_CALL under alias v and ordered by v.CREATE_TIME ascending.
 * Annotated fields pair with v columns, and each setter returns this so several values can be
 * chained onto one instance.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VIDEO_INTERCOM_CONTACT_GROUP_SEQUENCE_CALL v")
@OrderBy(after = "v.CREATE_TIME ASC")
public class VideoIntercomContactGroupSequenceCallItem extends BaseItem {
	
	@Column(name = "v.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String					id;

	private String					contactGroupId;

	/**
	 * Held as a String, so any ordering on this value is textual unless a caller converts it.
	 */
	@Column(name = "v.CALL_SORT")
	private String					callSort;

	@Column(name = "v.MEMBER_ID")
	private String					memberId;

	public VideoIntercomContactGroupSequenceCallItem() {
		
	}

	/**
	 * Creates an item with only id set; every other field stays null.
	 */
	public VideoIntercomContactGroupSequenceCallItem(String id) {
		super();
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getContactGroupId() {
		return contactGroupId;
	}

	public String getCallSort() {
		return callSort;
	}

	public String getMemberId() {
		return memberId;
	}

	public VideoIntercomContactGroupSequenceCallItem setId(String id) {
		this.id = id;
		return this;
	}

	public VideoIntercomContactGroupSequenceCallItem setContactGroupId(String contactGroupId) {
		this.contactGroupId = contactGroupId;
		return this;
	}

	public VideoIntercomContactGroupSequenceCallItem setCallSort(String callSort) {
		this.callSort = callSort;
		return this;
	}

	public VideoIntercomContactGroupSequenceCallItem setMemberId(String memberId) {
		this.memberId = memberId;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from the getters, so an unset field prints as null.
		return "VideoIntercomContactGroupSequenceCallItem(id=" + this.getId() + ", contactGroupId=" + this.getContactGroupId() + ", callSort=" + this.getCallSort() + ", memberId=" + this.getMemberId() + ")";
	}
}
